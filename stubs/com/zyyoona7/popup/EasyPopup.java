// Stand-in for EasyPopup (com.zyyoona7.popup, not served): a PopupWindow built from a layout, with an optional dim
// behind it; only the members TakeMoneyActivity calls, under the names it calls them.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final PopupWindow popupWindow = new PopupWindow();
    private Context context;
    private boolean dim;
    private float dimValue;
    private Drawable dimDrawable;

    /** A new popup to set up. */
    public static EasyPopup Z() {
        return new EasyPopup();
    }

    /** The popup shows this layout, inflated for the context. */
    public EasyPopup Q(Context context, int layoutId) {
        this.context = context;
        popupWindow.setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        return this;
    }

    public EasyPopup V(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    /** Whether a touch outside closes the popup; it takes focus either way, so its fields get the keyboard. */
    public EasyPopup U(boolean outsideCloses) {
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(outsideCloses);
        popupWindow.setBackgroundDrawable(outsideCloses ? new ColorDrawable(Color.TRANSPARENT) : null);
        return this;
    }

    /** Whether the screen behind is dimmed while the popup shows. */
    public EasyPopup P(boolean dim) {
        this.dim = dim;
        return this;
    }

    /** How dark the dim is, 0 to 1. */
    public EasyPopup S(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    /** Ends the set-up. */
    public EasyPopup p() {
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(this::clearDim);
        return this;
    }

    public PopupWindow B() {
        return popupWindow;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T z(int id) {
        return (T) popupWindow.getContentView().findViewById(id);
    }

    public boolean I() {
        return popupWindow.isShowing();
    }

    public void y() {
        popupWindow.dismiss();
    }

    /** Shows the popup in the window of the parent view, placed by gravity and offsets. */
    public void X(View parent, int gravity, int x, int y) {
        if (dim && context instanceof Activity) {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            dimDrawable = new ColorDrawable(Color.BLACK);
            dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            dimDrawable.setAlpha((int) (255 * dimValue));
            root.getOverlay().add(dimDrawable);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    private void clearDim() {
        if (dimDrawable != null && context instanceof Activity) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()).getOverlay().remove(dimDrawable);
            dimDrawable = null;
        }
    }
}
