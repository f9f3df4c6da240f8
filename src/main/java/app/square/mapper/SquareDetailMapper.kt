/*
 * Builds a SquareItem.Course from the courseInfo of a CoursePostsItem alone, and never reads the
 * wrapper's squareId. Optional image and apk info are converted only when present. The author is
 * assembled from flat author fields, and topics go through KeyValueMapper.
 */
package app.square.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.square.SquarePostsItem.CoursePostsItem
import game.hero.data.entity.square.SquareItem
import game.hero.data.entity.user.simple.SimpleUserInfo
import zalnerex.OssImageInfoMapper

object SquareDetailMapper : BaseMapper<CoursePostsItem, SquareItem.Course>() {
    override fun map(from: CoursePostsItem): SquareItem.Course {
        val courseDetail = from.courseInfo
        // A null imageInfo stays null and never reaches OssImageInfoMapper.convert.
        val imageInfo = courseDetail.imageInfo?.run {
            OssImageInfoMapper.convert(this)
        }
        // The medal image comes from the first medal in the list only; an empty or null list gives
        // null.
        val author =
            SimpleUserInfo(
                userId = courseDetail.authorUserId,
                nick = courseDetail.authorNick,
                avatarUrl = courseDetail.authorAvatarUrl,
                gradeImage = OssImageInfoMapper.convertOrNull(courseDetail.gradeMedal?.imageInfo),
                medalImage = OssImageInfoMapper.convertOrNull(courseDetail.medalList?.firstOrNull()?.imageInfo),
            )
        // Likewise, a missing apkInfo yields null, and a present one goes through
        // SimpleApkInfo10Mapper.
        val apkInfo = courseDetail.apkInfo?.run {
            SimpleApkInfo10Mapper.convert(this)
        }
        // Unlike the Linear that SquareItemsMapper builds from the same course, Course carries no
        // reply or watch counts. imgCount is passed through unchanged, not derived from a list
        // size.
        return SquareItem.Course(
            id = courseDetail.id,
            title = courseDetail.title,
            content = courseDetail.content,
            apkIconList = courseDetail.apkIconList,
            apkCount = courseDetail.apkCount,
            imageInfo = imageInfo,
            isVideoPosts = courseDetail.isVideoPosts,
            apkInfo = apkInfo,
            imageCount = courseDetail.imgCount,
            author = author,
            likeCount = courseDetail.likeCount,
            createTime = courseDetail.createTime,
            topicList = courseDetail.topicList.run {
                KeyValueMapper.convertList(this)
            }
        )

    }
}
