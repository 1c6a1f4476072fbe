package unnamed;

/** The elevation overlay local's default, computed when no surface has provided one: no elevation. */
public final class DefaultValueLambda implements SuspendFunction1 {
    /** kind names the local it serves; the elevation overlay is the only one. */
    public DefaultValueLambda(int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return new FloatValue(0.0f);
    }
}
