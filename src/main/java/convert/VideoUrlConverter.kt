/*
 * Builds the video URL request from a stored video, pairing a nested image parameter for its cover
 * with a video part.
 */
package convert

import app.data.mapper.BaseMapper
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import game.hero.data.network.entity.common.video.ReqVideoUrlParam

object VideoUrlConverter : BaseMapper<OssVideoInfo, ReqVideoUrlParam>() {

    override fun map(from: OssVideoInfo): ReqVideoUrlParam {
        // Each source is sent as its value; the cover keeps width and height, while the video part
        // carries only path and source.
        return ReqVideoUrlParam(
            coverInfo = ReqImageUrlParam(
                path = from.coverInfo.path,
                source = from.coverInfo.source.value,
                width = from.coverInfo.width,
                height = from.coverInfo.height
            ),
            videoInfo = ReqVideoUrlParam.VideoInfo(
                path = from.path,
                source = from.source.value,
            ),
        )
    }

}
