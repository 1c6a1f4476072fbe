package unnamed;

/**
 * p00 under another name, built on an o00 completion.
 */
public abstract class vq1 extends p00 {

    public vq1(o00 completion) {
        super(completion);
    }
}
