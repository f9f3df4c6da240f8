/*
 * Immutable record of a crop view's display and image rectangles, scale and rotation. The RectF
 * objects are kept by reference, so later edits to them show here.
 */
package image.crop;

import android.graphics.RectF;

public class CropState {

    private RectF displayRect, imageRect;
    private float rotation, scale;

    public CropState (RectF displayRect, RectF imageRect, float scale, float rotation) {
        this.displayRect = displayRect;
        this.imageRect = imageRect;
        this.scale = scale;
        this.rotation = rotation;
    }

    public RectF getDisplayRect () {
        return displayRect;
    }

    public float getRotation () {
        return rotation;
    }

    public RectF getImageRect () {
        return imageRect;
    }

    public float getScale () {
        return scale;
    }
}
