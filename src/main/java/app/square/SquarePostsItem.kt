/*
 * Models a square entry as one of four variants of a sealed class, so an exhaustive when over
 * SquarePostsItem needs no else branch. Every variant carries squareId; three add extra details to
 * a shared RespSquarePostsInfo, while the course variant holds only its course item.
 */
package app.square

import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.square.RespSquareZallaViaInfo
import game.hero.data.network.entity.square.RespSquareCourseItem
import game.hero.data.network.entity.square.RespSquareGroupPostsInfo
import game.hero.data.network.entity.square.RespSquarePostsInfo

sealed class SquarePostsItem {
    data class NormalPostsItem(
        val squareId: String,
        val postsInfo: RespSquarePostsInfo,
        val apkInfo: RespSimpleApkInfo10?
    ) : SquarePostsItem()

    data class CoursePostsItem(
        val squareId: String,
        val courseInfo: RespSquareCourseItem
    ) : SquarePostsItem()

    data class GroupPostsItem(
        val squareId: String,
        val postsInfo: RespSquarePostsInfo,
        val groupInfo: RespSquareGroupPostsInfo
    ) : SquarePostsItem()

    data class ZallaViaItem(
        val squareId: String,
        val postsInfo: RespSquarePostsInfo,
        val albumInfo: RespSquareZallaViaInfo
    ) : SquarePostsItem()
}
