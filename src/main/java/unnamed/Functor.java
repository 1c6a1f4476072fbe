/*
 * Functor instances act as both element and key: kind 0 reports the shared DEFAULT binding as its
 * key, and any other kind reports itself. Mapping, binding and zipping go to ListUtils with this
 * as the receiver, the same way for every kind.
 */
package unnamed;

public final class Functor implements Mappable, Keyed {
    public static final VpnRuntimeBinding DEFAULT = new VpnRuntimeBinding(28);
    public static final Functor ALTERNATE = new Functor(1);

    public final int kind;

    public Functor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Keyed getKey() {
        // ALTERNATE has kind 1, so it is its own key.
        switch (this.kind) {
            case 0:
                return Functor.DEFAULT;
            default:
                return this;
        }
    }

    @Override
    public final Wrapped mapWith(Wrapped m) {
        switch (this.kind) {
            case 0:
                return ListUtils.mapWith(this, m);
            default:
                return ListUtils.mapWith(this, m);
        }
    }

    @Override
    public final Mappable bind(Keyed key) {
        switch (this.kind) {
            case 0:
                return ListUtils.bind(this, key);
            default:
                return ListUtils.bind(this, key);
        }
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        // Calls operation once with initial and this, so the result is whatever operation returns
        // for this single element.
        switch (this.kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final Wrapped zip(Keyed other) {
        switch (this.kind) {
            case 0:
                return ListUtils.zip(this, other);
            default:
                return ListUtils.zip(this, other);
        }
    }
}
