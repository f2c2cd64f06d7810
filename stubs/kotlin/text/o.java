// Stand-in for a part of kotlin-stdlib's string facade under the short name that kotlin/text/c_2.java extends.
package kotlin.text;

public class o {
}
