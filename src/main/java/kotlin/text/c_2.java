package kotlin.text;

/**
 * Static entry points that hand on to kotlin-stdlib's StringsKt; a bit set in mask means that an argument
 * was left to its default.
 */
public final class c_2 extends StringsKt___StringsKt {

    public static String c(String str, String oldValue, String newValue, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.replace(str, oldValue, newValue, (mask & 8) == 0 && ignoreCase);
    }

    /**
     * Bit 4 of mask means that ignoreCase was left to its default, false.
     */
    public static boolean e(CharSequence charSequence, CharSequence other, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.contains(charSequence, other, (mask & 4) == 0 && ignoreCase);
    }

    public static String p(String str, char delimiter, String missingDelimiterValue, int mask, Object obj) {
        return StringsKt.substringBefore(str, delimiter, (mask & 4) != 0 ? str : missingDelimiterValue);
    }
}
