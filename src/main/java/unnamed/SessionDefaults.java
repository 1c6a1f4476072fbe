package unnamed;

/**
 * A text field's shape from its theme token. The files' theme keeps no shapes of its own, so every
 * token gives the rectangle (null, as a surface's default shape is; see BaseComponent).
 */
public final class SessionDefaults {
    private SessionDefaults() {
    }

    public static SessionFactory resolve(String token, Object composer) {
        return BaseComponent.defaultShape;
    }
}
