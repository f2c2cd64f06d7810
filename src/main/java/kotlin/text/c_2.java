package kotlin.text;

/**
 * Static entry points that forward unchanged to l and m, so callers can reach these string helpers
 * through c_2.
 */
public final class c_2 extends o {

    public static String c(String str, String str2, String str3, boolean ignoreCase, int mask, Object obj) {
        return l.c(str, str2, str3, ignoreCase, mask, obj);
    }

    /**
     * All five arguments pass through as given, including mask and obj.
     */
    public static boolean e(CharSequence charSequence, CharSequence charSequence2, boolean ignoreCase, int mask, Object obj) {
        return m.e(charSequence, charSequence2, ignoreCase, mask, obj);
    }

    public static String p(String str, char delimiter, String missingDelimiterValue, int mask, Object obj) {
        return m.p(str, delimiter, missingDelimiterValue, mask, obj);
    }
}
