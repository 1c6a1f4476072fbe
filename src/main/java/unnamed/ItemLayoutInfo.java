package unnamed;

/** The selection layout built on the previous pass, which the next one is compared with. */
public interface ItemLayoutInfo {
}
