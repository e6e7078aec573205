package regex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A compiled pattern that splits text around its matches into at most limit parts (0: no limit),
 * e.g. "1/250" split by "/" gives ["1", "250"].
 */
public final class PendingList {
    public final Pattern pattern;

    public PendingList(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public List<String> split(CharSequence input, int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
        // Pattern.split drops trailing empty parts only with limit 0; -1 keeps them all.
        String[] parts = this.pattern.split(input, limit == 0 ? -1 : limit);
        return new ArrayList<>(Arrays.asList(parts));
    }
}
