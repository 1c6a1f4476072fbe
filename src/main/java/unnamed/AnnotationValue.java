package unnamed;

/** An annotation named in a trace line, printed after " @". */
public final class AnnotationValue {
    public final String name;

    public AnnotationValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
