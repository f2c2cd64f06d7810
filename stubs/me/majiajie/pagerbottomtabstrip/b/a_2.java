// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener (library not served): a(index) selected,
// b(index, old) reselected.
package me.majiajie.pagerbottomtabstrip.b;

public interface a_2 {
    void a(int index);

    void b(int index, int oldIndex);
}
