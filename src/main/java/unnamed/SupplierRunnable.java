package unnamed;

/** Runs a supplier when posted to a handler (kind 2, the only one), ignoring what it returns. */
public final class SupplierRunnable implements Runnable {
    public final Supplier2 supplier;
    public final int kind;

    public SupplierRunnable(Supplier2 supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.supplier.invoke();
    }
}
