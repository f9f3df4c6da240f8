package app.square

import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.square.RespSquarePostsInfo

/**
 * A post without the squareId that NormalPostsItem adds.
 */
data class SquareNormalPostsItem(
    val postsInfo: RespSquarePostsInfo,
    val apkInfo: RespSimpleApkInfo10?
)
