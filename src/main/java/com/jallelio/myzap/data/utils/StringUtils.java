/*
 * Null-tolerant string helpers: an emptiness test and a join that skips blank parts.
 */
package com.jallelio.myzap.data.utils;

public class StringUtils {

    /**
     * Only null and "" count as empty; " " does not, although join drops it.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Items are trimmed, null and blank ones are dropped, and the rest are joined:
     * join(", ", " a", null, "", "b") returns "a, b". If nothing remains, the result is "".
     */
    public static String join(String separator, String... items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            // A null item is treated as "" so the length test below drops it.
            String trimmed = item == null ? "" : item.trim();
            if (trimmed.length() > 0) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(trimmed);
            }
        }
        return sb.toString();
    }
}
