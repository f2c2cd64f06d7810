// Stand-in for a part of kotlin-stdlib's string facade under the short name that kotlin/text/c_2.java calls:
// hands on to the stdlib's public replace(). Bit 8 of mask means ignoreCase was left to its default, false.
package kotlin.text;

public final class l {
    private l() {
    }

    public static String c(String str, String oldValue, String newValue, boolean ignoreCase, int mask, Object obj) {
        return StringsKt.replace(str, oldValue, newValue, (mask & 8) == 0 && ignoreCase);
    }
}
