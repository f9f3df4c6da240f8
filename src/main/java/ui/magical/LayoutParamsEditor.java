/*
 * Adjusts the size and the left and top margins of one view through its existing layout params,
 * reapplying them after every change so the view lays out again.
 */
package ui.magical;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;

public class LayoutParamsEditor {

    private final View view;
    private final MarginLayoutParams layoutParams;

    public LayoutParamsEditor (View targetView) {
        view = targetView;
        // The view must already hold MarginLayoutParams, or this cast throws.
        layoutParams = (MarginLayoutParams) view.getLayoutParams();
        // Inside a LinearLayout the gravity is forced to START once, at construction.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
        }
    }

    public void setHeight (float rawHeight) {
        // A float size is rounded to whole pixels, for example 12.5 to 13 and 12.4 to 12.
        layoutParams.height = Math.round(rawHeight);
        view.setLayoutParams(layoutParams);
    }

    public void setLeftMargin (int left) {
        layoutParams.leftMargin = left;
        view.setLayoutParams(layoutParams);
    }

    public void setTopMargin (int top) {
        layoutParams.topMargin = top;
        view.setLayoutParams(layoutParams);
    }

    public void setWidth (float rawWidth) {
        layoutParams.width = Math.round(rawWidth);
        view.setLayoutParams(layoutParams);
    }
}
