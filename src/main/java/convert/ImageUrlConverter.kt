/*
 * Maps uploaded image info onto the image URL request parameter, copying path, width and height
 * and sending the integer source as is.
 */
package convert

import app.data.mapper.BaseMapper
import app.upload.image.ImageInfo
import game.hero.data.network.entity.common.img.ReqImageUrlParam

object ImageUrlConverter : BaseMapper<ImageInfo, ReqImageUrlParam>() {

    override fun map(from: ImageInfo): ReqImageUrlParam {
        return ReqImageUrlParam(
            path = from.path,
            source = from.sourceInt,
            width = from.width,
            height = from.height,
        )
    }

}
