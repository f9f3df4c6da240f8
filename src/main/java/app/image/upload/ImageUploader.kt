/*
 * Declares suspending image uploads by Uri, extending ResourceRepository.
 */
package app.image.upload

import android.net.Uri
import game.hero.data.entity.uload.image.ImageAsyncUloadInfo
import imagesync.ImageSyncUploadInfo
import java.io.FileNotFoundException
import resourcerepo.ResourceRepository

interface ImageUploader : ResourceRepository {

    /**
     * Only uploadAll declares FileNotFoundException; the single-Uri variants have nullable
     * results.
     */
    @Throws(FileNotFoundException::class)
    suspend fun uploadAll(uriList: List<Uri>): List<ImageSyncUploadInfo>
    suspend fun upload(uri: Uri): ImageSyncUploadInfo?
    suspend fun uploadAsync(uri: Uri): ImageAsyncUloadInfo?

}
