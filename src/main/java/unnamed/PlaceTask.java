package unnamed;

/** The placement step a layout modifier node hands to layout. Kind 2 puts its child at the origin. */
public final class PlaceTask implements Runnable {
    public final MeasuredChild child;
    public final int kind;

    public PlaceTask(MeasuredChild child, int kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            this.child.placeAt(0, 0);
        }
    }
}
