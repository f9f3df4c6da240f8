/*
 * Turns picker LocalMedia entries into Uris and routes each one to an image or video callback by
 * its MIME type.
 */
package game.hero.ui.element.traditional.ext

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

fun LocalMedia.toUri() = if (path.startsWith("content://")) {
    Uri.parse(path)
} else if (File(path).exists()) {
    Uri.fromFile(File(path))
} else {
    null
}

/**
 * Unlike toUri, this reads realPath and treats it only as a file path.
 */
fun LocalMedia.toFileUriIfExists() = if (File(realPath).exists()) {
    Uri.fromFile(File(realPath))
} else {
    null
}

inline fun LocalMedia?.dispatchByMediaType(
    onImage: (media: LocalMedia, uri: Uri) -> Unit,
    onVideo: (media: LocalMedia, uri: Uri, videoUri: Uri) -> Unit,
) {
    // A null media, or a path that toUri cannot resolve, ends the call without invoking either
    // callback.
    val media = this ?: return
    val uri = media.toUri() ?: return
    // Video is checked before image. A video whose thumbnail path is null or blank calls neither
    // callback.
    if (PictureMimeType.isHasVideo(media.mimeType)) {
        if (!media.videoThumbnailPath.isNullOrBlank()) {
            onVideo(
                media,
                uri,
                Uri.fromFile(
                    File(
                        media.videoThumbnailPath
                    )
                )
            )
        }
    } else if (PictureMimeType.isHasImage(media.mimeType)) {
        onImage(media, uri)
    }
}
