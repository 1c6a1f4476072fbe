package unnamed;

/** Text that could not be read as a value of {@link #targetType}. */
public final class ParseException extends Exception {
    public final Class targetType;

    public ParseException(Class targetType, CharSequence text) {
        super("Could not parse " + targetType.getSimpleName() + " \"" + text + "\"");
        this.targetType = targetType;
    }
}
