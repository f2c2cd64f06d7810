// Stand-in for a part of kotlin-stdlib's string facade under the short name that kotlin/text/c_2.java calls:
// hands on to the stdlib's public contains() and substringBefore(). Bit 4 of mask means the third argument was
// left to its default (ignoreCase false; the missing-delimiter value the string itself).
package kotlin.text;

public final class m {
    private m() {
    }

    public static boolean e(CharSequence charSequence, CharSequence other, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.contains(charSequence, other, (mask & 4) == 0 && ignoreCase);
    }

    public static String p(String str, char delimiter, String missingDelimiterValue, int mask, Object obj) {
        return StringsKt.substringBefore(str, delimiter, (mask & 4) != 0 ? str : missingDelimiterValue);
    }
}
