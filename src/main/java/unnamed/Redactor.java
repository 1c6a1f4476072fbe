/*
 * Masks secrets in a string: ANSI SGR escape sequences are stripped, caller-supplied literal
 * secrets are replaced, then regex passes mask links with the listed URI schemes, UUIDs, Bearer or
 * Basic credentials, JWT-shaped tokens and key-value secret assignments. Each step works on the
 * previous step's output, so literals are masked before any pattern runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class Redactor {
    public static final NetworkState ansiEscapePattern = new NetworkState("\\u001B\\[[;\\d]*m");
    public static final NetworkState deepLinkPattern = new NetworkState("(?i)\\b(?:vless|stormdns|stormbundle|qwdtt|wdtt)://[^\\s<>\\\"']+");
    public static final NetworkState uuidPattern = new NetworkState("(?i)(?<![0-9a-f])[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}(?![0-9a-f])");
    public static final NetworkState jwtPattern = new NetworkState("(?<![A-Za-z0-9_-])eyJ[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+(?![A-Za-z0-9_-])");
    /**
     * Group 1 captures the scheme word; the credential runs up to whitespace, a comma, semicolon
     * or quote.
     */
    public static final NetworkState authHeaderPattern = new NetworkState("(?i)\\b(Bearer|Basic)\\s+[^\\s,;\\\"']+");
    /**
     * Group 1 captures the optionally quoted key name with its colon or equals separator; the
     * value is a quoted string with backslash escapes or a bare run up to whitespace, &, comma or
     * semicolon.
     */
    public static final NetworkState secretAssignmentPattern = new NetworkState(
            "(?i)([\"']?(?:access[_ -]?token|refresh[_ -]?token|device[_ -]?token|token|password|passwd|secret|"
                    + "encryption[_ -]?key|customServerEncryptionKey|socksPassword|private[_ -]?key|"
                    + "preshared[_ -]?key|api[_ -]?key)[\"']?\\s*[:=]\\s*)"
                    + "(?:\"(?:\\\\.|[^\"\\\\])*\"|'(?:\\\\.|[^'\\\\])*'|[^\\s&,;]+)");

    public static String redact(String input, Iterable literalSecrets) {
        String redacted = ansiEscapePattern.replaceAll(input, "");
        
        Iterator iterator = literalSecrets.iterator();
        List normalizedInput = new ArrayList();
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            String trimmed = StringHelpers.trim(element).toString();
            // Each secret is matched both as given and trimmed
            MutableCollections.addAll(ListUtils.of(new String[] {element, trimmed}), normalizedInput);
        }
        
        List nonEmpty = new ArrayList();
        Iterator iterator2 = normalizedInput.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            // Empty strings are dropped; e.g. a secret of one space keeps itself but loses its
            // empty trimmed form.
            if (((CharSequence) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        
        // Replacements run in the order ComparatorAdapter(9) gives, so an earlier one can consume
        // text a later secret would have matched.
        List sortedSecrets = CollectionUtils.sortedWith(CollectionUtils.copyOf(nonEmpty), new ComparatorAdapter(9));
        Iterator iterator3 = sortedSecrets.iterator();
        while (iterator3.hasNext()) {
            String secret = (String) iterator3.next();
            if (secret.length() >= 4) {
                redacted = Longs.replaceLiteral(redacted, secret, "[redacted]");
                continue;
            }
            
            // Short secrets are only replaced where they stand as a whole word
            String quotedSecret = Pattern.quote(secret);
            // Pattern.quote makes regex metacharacters literal; a letter, digit or underscore on
            // either side blocks a match, e.g. secret abc in "abc_1 abc." is replaced only in its
            // second place.
            Pattern boundaryPattern = Pattern.compile("(?<![A-Za-z0-9_])" + quotedSecret + "(?![A-Za-z0-9_])");
            redacted = boundaryPattern.matcher(redacted).replaceAll("[redacted]");
        }

        redacted = deepLinkPattern.replaceAll(redacted, "[redacted]");
        redacted = uuidPattern.replaceAll(redacted, "[redacted]");
        redacted = authHeaderPattern.replaceWith(redacted, new MatchFunction(17));
        redacted = jwtPattern.replaceAll(redacted, "[redacted]");
        redacted = secretAssignmentPattern.replaceWith(redacted, new MatchFunction(18));
        return redacted;
    }
}
