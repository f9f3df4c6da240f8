/*
 * Describes one image for the image watcher, either as a plain URL or as stored image info with a
 * load level, and is parcelable so it can travel in arguments.
 */
package game.hero.ui.element.traditional.page.watcher.image

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
sealed class ImageWatcherInfo : Parcelable {

    /**
     * Parcelize generates the Parcelable code, so every constructor field has to be a type it can
     * write to a parcel.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Url(val url: String) : ImageWatcherInfo()

    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Oss(val info: OssImageInfo, val level: ImageLoadLevel) : ImageWatcherInfo()
}
