/*
 * Repository contract that uploads a video by Uri with its width and height, returning nullable
 * upload info.
 */
package app.video.upload

import android.net.Uri
import game.hero.data.entity.uload.video.VideoAsyncUloadInfo
import resourcerepo.ResourceRepository

interface VideoAsyncUploader : ResourceRepository {

    suspend fun uploadVideo(uri: Uri, width: Int, height: Int): VideoAsyncUloadInfo?
}
