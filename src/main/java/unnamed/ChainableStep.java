/*
 * andThen wraps this step and next in a ComposedStep, but returns this unchanged when next is
 * Identity.INSTANCE.
 */
package unnamed;

public interface ChainableStep {

	public abstract Object apply(final SuspendFunction2 suspendFunction2, final Object initial);

	public abstract boolean accepts(final SuspendFunction1 suspendFunction1);

	default ChainableStep andThen(final ChainableStep next) {
		if (next == Identity.INSTANCE)
			return this;
		return new ComposedStep(this, next);
	}
}
