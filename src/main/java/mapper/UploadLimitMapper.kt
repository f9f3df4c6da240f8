/*
 * Builds upload limit info from a server response, tagging it with the upload type fixed at
 * construction, so each instance serves one type.
 */
package mapper

import app.data.mapper.BaseMapper
import app.upload2.UploadLimitInfo
import app.upload2.UploadType
import game.hero.data.network.entity.common.RespUloadLimitInfo

class UploadLimitMapper(private val type: UploadType) :
    BaseMapper<RespUloadLimitInfo, UploadLimitInfo>() {

    override fun map(from: RespUloadLimitInfo) = from.mapped()

    private fun RespUloadLimitInfo.mapped(): UploadLimitInfo =
        UploadLimitInfo(type, imageLimit, videoLimit)
}
