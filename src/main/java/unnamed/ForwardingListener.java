/*
 * Calls the owner's finish() when a task either completes or fails, and ignores start events.
 */
package unnamed;

public final class ForwardingListener implements TaskListener {
	public final TaskOwner owner;

	public ForwardingListener(TaskOwner owner) {
        this.owner = owner;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete() {
		owner.finish();
	}

	@Override
	public void onFailure() {
		owner.finish();
	}
}
