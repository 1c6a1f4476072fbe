package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/** Resolver lists: normalising entries and keeping the valid resolvers that scans found. */
public final class ResolverStore {
    private ResolverStore() {
    }

    /** Trimmed entries without blanks, comments or repeats, in first-seen order. */
    public static List<String> normalize(Collection<String> entries) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (String entry : entries) {
            String trimmed = entry.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                out.add(trimmed);
            }
        }
        return new ArrayList<>(out);
    }

    public static void saveValid(Context context, Collection<String> resolvers) {
        context.getSharedPreferences("resolver_store", Context.MODE_PRIVATE).edit()
                .putString("valid_resolvers", String.join("\n", resolvers)).apply();
    }
}
