package unnamed;

/** The item provider of a lazy list: its state, content, item scope and nearest-range keys. */
public final class ix0 {
    public final sx0 state;
    public final hx0 content;
    public final cw0 scope;
    public final z8 keyIndexMap;

    public ix0(sx0 state, hx0 content, cw0 scope, z8 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keyIndexMap = keyIndexMap;
    }
}
