package unnamed;

/** The owner of a layout tree as its drawing sees it: the draw scope all its nodes share. */
public interface v6 {
    ForwardingDrawScope getSharedDrawScope();
}
