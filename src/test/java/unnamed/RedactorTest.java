package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** A log line keeps its words but loses the known secret, the header credential and the assigned password. */
public class RedactorTest {
    @Test
    public void logLineSecretsAreRedacted() {
        String line = "[INFO] auth Bearer abc123 key hunter2secret password=p4ss";
        assertEquals("[INFO] auth Bearer [redacted] key [redacted] password=[redacted]",
                Redactor.redact(line, Arrays.asList("hunter2secret")));
    }
}
