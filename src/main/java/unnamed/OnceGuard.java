/*
 * tryAcquire succeeds only when ref moves from null to AppScope.SENTINEL, giving one holder at a
 * time; release clears ref and returns MathUtils.EMPTY, and owner is unused.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceGuard extends Guard {

	public final AtomicReference ref = new AtomicReference(null);

	@Override
	public final boolean tryAcquire(final Owner owner) {
		final AtomicReference ref = this.ref;
		if (ref.get() != null) {
			return false;
		}

		if (!ref.compareAndSet(null, AppScope.SENTINEL)) {
			return false;
		}

		return true;
	}

	@Override
	public final o00[] release(final Owner owner) {
		ref.set(null);
		return MathUtils.EMPTY;
	}
}
