/*
 * Writes a given display cutout mode straight into window layout parameters.
 */
package app.window2;

import android.view.WindowManager;

public final class CutoutModeSetter {
    public static void setCutoutMode(WindowManager.LayoutParams attr,int mode){
        attr.layoutInDisplayCutoutMode = mode;
    }
}
