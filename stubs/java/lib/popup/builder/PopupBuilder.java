// Stand-in for XPopup's Builder (JitPack only) under another renamed name, as the detail screen
// imports it: the builder of d.j.a.a_2, whose asCustom gives a popup of the app's own its settings.
package lib.popup.builder;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import d.j.a.a_2;

public class PopupBuilder {

    public static class Builder extends a_2.a_3 {

        public Builder(Context context) {
            super(context);
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return k(popup);
        }
    }
}
