package unnamed;

/** An offset mapping under the name the field's measure policy keeps it by. */
public interface OffsetMapper extends OffsetMapping {
}
