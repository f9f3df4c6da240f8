/*
 * Maps each stored upload type to its task-side counterpart, one to one.
 */
package mapper

import app.data.mapper.BaseMapper
import app.upload.db.UploadType
import app.upload.task.UloadType

object LocalMediaTypeToDomainMapper : BaseMapper<UploadType, UloadType>() {

    override fun map(from: UploadType) = from.mapped()

    /**
     * The when has no else branch, so a new stored type fails compilation until it is mapped here.
     */
    private fun UploadType.mapped(): UloadType = when (this) {
        UploadType.ApkUploadType -> UloadType.ApkType
        UploadType.VideoUploadType -> UloadType.VideoType
        UploadType.NoneUploadType -> UloadType.NoneType
        UploadType.ImageUploadType -> UloadType.ImgType
        UploadType.PatchUploadType -> UloadType.PatchType
    }

}
