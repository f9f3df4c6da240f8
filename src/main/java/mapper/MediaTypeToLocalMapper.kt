/*
 * Maps each task-side upload type back to its stored counterpart, reversing
 * LocalMediaTypeToDomainMapper.
 */
package mapper

import app.data.mapper.BaseMapper
import app.upload.db.UploadType
import app.upload.task.UloadType

object MediaTypeToLocalMapper : BaseMapper<UloadType, UploadType>() {

    override fun map(from: UloadType) = from.mapped()

    /**
     * The when has no else branch, so a new task type fails compilation until it is mapped here.
     */
    private fun UloadType.mapped(): UploadType = when (this) {
        UloadType.ApkType -> UploadType.ApkUploadType
        UloadType.VideoType -> UploadType.VideoUploadType
        UloadType.NoneType -> UploadType.NoneUploadType
        UloadType.ImgType -> UploadType.ImageUploadType
        UloadType.PatchType -> UploadType.PatchUploadType
    }

}
