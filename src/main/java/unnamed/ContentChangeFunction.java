/*
 * Composable lambda that replays a v51.b call with the stored duration, spec, content and flags
 * whenever it is invoked with a composer. The Integer argument is unboxed, but its value does not
 * reach the call.
 */
package unnamed;

public final class ContentChangeFunction implements ui0 {
    public final long durationMillis;
    public final ui0 content;
    public final od2 spec;
    /**
     * Changed-flags bits given at construction; e.g. a flags value of 6 reaches updateChangedFlags
     * as 7.
     */
    public final int flags;
    public final int kind;

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        Object unit = kotlin.Unit.INSTANCE;
        ComposerAdapter composer = (ComposerAdapter) obj;
        ((Integer) obj2).intValue();
        // Every kind delegates to v51.b, with identical arguments.
        switch (i) {
            case 0:
                // The lowest bit of flags is always set before updateChangedFlags.
                v51.b(this.durationMillis, this.spec, this.content, composer, ColorMap.updateChangedFlags(i2 | 1));
                return unit;
            default:
                v51.b(this.durationMillis, this.spec, this.content, composer, ColorMap.updateChangedFlags(i2 | 1));
                return unit;
        }
    }

    /**
     * textStyle is stored as spec and contentLambda as content. The fourth int selects kind and
     * the third becomes flags.
     */
    public ContentChangeFunction(long j, od2 textStyle, ui0 contentLambda, int i, int i2) {
        this.kind = i2;
        this.durationMillis = j;
        this.spec = textStyle;
        this.content = contentLambda;
        this.flags = i;
    }
}
