package divider

import android.graphics.drawable.Drawable
import androidx.annotation.Px
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * Implementations return a size in pixels; the grid and divider let the size differ per divider
 * position.
 */
interface DividerSizeProvider {

    /**
     * @param grid the grid containing the positions of the divider.
     * @param divider the divider to check.
     * @param dividerDrawable the drawable used in the [divider].
     * @return the size of a divider in pixels.
     */
    @Px
    fun getSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int
}
