/*
 * Turns a NormalPostsItem into a Normal square post by mapping its post info and its optional apk.
 */
package app.square.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.square.SquarePostsItem.NormalPostsItem
import game.hero.data.entity.square.SquareItem.Posts.Normal

internal object SquareNormalPostMapper :
    BaseMapper<NormalPostsItem, Normal>() {
    override fun map(from: NormalPostsItem): Normal {
        return Normal(
            postsInfo = from.postsInfo
                .let(SquarePostsInfoMapper::convert),
            apkInfo = from.apkInfo?.let(SimpleApkInfo10Mapper::convert)
        )
    }
}
