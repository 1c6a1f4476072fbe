package unnamed;

/** A list of objects that items are added to. */
public final class ObjectList extends java.util.ArrayList {
}
