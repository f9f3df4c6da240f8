/*
 * Callbacks from a MagicalView transition: fullscreen toggles, dismissal, image load, scaling with
 * an alpha value, and reset.
 */
package ui.magical;

import com.luck.picture.lib.magical.MagicalView;

public interface MagicalListener {
    void setFullScreen (boolean toFullScreen);
    void onDismiss ();
    void onImageLoaded (MagicalView magicalView, boolean wrapHeight);
    void onScale (float alpha);
    void onReset ();
}
