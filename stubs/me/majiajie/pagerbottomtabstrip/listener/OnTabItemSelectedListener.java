// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener (library not served): onRepeat(index) the tab
// tapped again, onSelected(index, old) another tab selected.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onRepeat(int index);

    void onSelected(int index, int old);
}
