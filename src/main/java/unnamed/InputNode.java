package unnamed;

/** A node that an input handler visits and accepts. */
public interface InputNode {
}
