/*
 * Shared mappers picked by mode. Mode 0 maps Boolean.FALSE to a LongValue holding DEFAULT_VALUE,
 * and maps an Integer to a LongValue converted by AnimationStepParser.fromInt. Any other mode
 * returns whether the input is an Inet4Address.
 */
package unnamed;

import java.net.Inet4Address;

public final class ValueMapper implements SuspendFunction1 {
    public static final ValueMapper toLongMapper = new ValueMapper(0);
    public static final ValueMapper isInet4Mapper = new ValueMapper(1);
    public final int mode;

    public ValueMapper(int i) {
        this.mode = i;
    }

    @Override // unnamed.SuspendFunction1
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Any input other than Boolean.FALSE is cast to Integer, so a value of another
                // type throws ClassCastException.
                return Objects2.areEqual(obj, Boolean.FALSE) ? new LongValue(LongValue.DEFAULT_VALUE) : new LongValue(AnimationStepParser.fromInt((Integer) obj));
            default:
                return Boolean.valueOf(obj instanceof Inet4Address);
        }
    }
}
