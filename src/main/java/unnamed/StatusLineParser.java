package unnamed;

/** What reads a tunnel runtime's log lines (see {@link CottenMaxStatusParser}); parse is onLogLine. */
public interface StatusLineParser {
    void onLogLine(String line);

    default void parse(String line) {
        onLogLine(line);
    }
}
