// Stand-in for XPopup's list select listener (JitPack only): gets the position and text of the
// picked item.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
