/*
 * Exposes Glide.with(this) as a property for loading images into the view.
 */
package game.hero.ui.element.traditional.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

val ImageView.requestManager: RequestManager
    get() = Glide.with(this)
