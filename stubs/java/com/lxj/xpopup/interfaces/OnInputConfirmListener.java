// Stand-in for XPopup's input confirm listener (JitPack only): gets the text the user confirmed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
