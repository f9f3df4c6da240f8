/*
 * Flattens every kind of square post into one SquareItem.Linear shape, whereas SquareMapper picks
 * a separate type for each kind. map dispatches on the sealed SquarePostsItem type to a private
 * builder. Each builder takes the cover from the post's image data and builds the author from flat
 * user fields, using the grade image and the first medal's image. Each builder also converts
 * topics with KeyValueMapper and fills the fields its kind lacks with null or 0. Only the course
 * builder sets a title.
 */
package app.square.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.square.SquarePostsItem
import app.square.SquarePostsItem.ZallaViaItem
import app.square.SquarePostsItem.CoursePostsItem
import app.square.SquarePostsItem.GroupPostsItem
import app.square.SquarePostsItem.NormalPostsItem
import game.hero.data.entity.square.SquareItem
import game.hero.data.entity.user.simple.SimpleUserInfo
import zalnerex.OssImageInfoMapper

object SquareItemsMapper : BaseMapper<SquarePostsItem, SquareItem>() {
    /**
     * Albums go to mapAlbum, group posts to mapPosts, normal posts to mapApk and course posts to
     * mapTopic. Every branch returns, and a new SquarePostsItem subtype needs its own branch here.
     */
    override fun map(from: SquarePostsItem): SquareItem {
        when (from) {
            is ZallaViaItem -> {
                return mapAlbum(from)
            }

            is GroupPostsItem -> {
                return mapPosts(from)
            }

            is NormalPostsItem -> {
                return mapApk(from)
            }

            is CoursePostsItem -> {
                return mapTopic(from)
            }
        }
    }

    /**
     * Album post: text, counts and author come from postsInfo, while the apk icons and apk count
     * come from albumInfo. No apk or group info is attached.
     */
    private fun mapAlbum(from: ZallaViaItem): SquareItem.Linear {
        val postsInfo = from.postsInfo
        val albumInfo = from.albumInfo
        // Only the first image is kept as the cover; imageCount still counts every image, e.g. 3
        // images give one cover and imageCount 3.
        val imageInfo = postsInfo.imageList?.firstOrNull()?.run {
            OssImageInfoMapper.convert(this)
        }
        // The medal image uses only the first medal; an empty or null medal list gives null.
        val author =
            SimpleUserInfo(
                userId = postsInfo.userId,
                nick = postsInfo.nick,
                avatarUrl = postsInfo.avatarUrl,
                gradeImage = OssImageInfoMapper.convertOrNull(postsInfo.gradeMedal?.imageInfo),
                medalImage = OssImageInfoMapper.convertOrNull(postsInfo.medalList?.firstOrNull()?.imageInfo),
            )
        // Icons are reduced to their iconUrl strings. A null imageList gives imageCount 0 through
        // the elvis, and an empty list gives 0 as its size.
        return SquareItem.Linear(
            postsId = postsInfo.id,
            squareId = from.squareId,
            title = null,
            content = postsInfo.content,
            apkIconList = albumInfo.apkIconList.map {
                it.iconUrl
            },
            apkCount = albumInfo.apkCount,
            imageInfo = imageInfo,
            isVideoPosts = postsInfo.isVideoPosts,
            apkInfo = null,
            groupInfo = null,
            imageCount = postsInfo.imageList?.size?:0,
            authorInfo = author,
            likeCount = postsInfo.likeCount,
            replyCount = postsInfo.replyCount,
            watchCount = postsInfo.watchCount,
            createTime = postsInfo.createTime,
            topicList = KeyValueMapper.convertList(postsInfo.topicList)

        )
    }

    /**
     * Course post: the only kind that keeps a title; imageCount comes from the server's count rather
     * than a list size.
     */
    private fun mapTopic(from: CoursePostsItem): SquareItem.Linear {
        // Course post: every field comes from courseInfo except squareId, which is taken from the
        // wrapper item.
        val courseInfo = from.courseInfo
        // Unlike the other builders, this one takes the cover from a single imageInfo field, not
        // from the first entry of a list.
        val imageInfo = courseInfo.imageInfo?.run {
            OssImageInfoMapper.convert(this)
        }
        // apkInfo is optional; a null value skips SimpleApkInfo10Mapper and stays null.
        val apkInfo = courseInfo.apkInfo?.run {
            SimpleApkInfo10Mapper.convert(this)
        }
        // The author fields here carry an author prefix. gradeImage and medalImage follow the same
        // rules as in the other builders, so only the first medal counts.
        val author =
            SimpleUserInfo(
                userId = courseInfo.authorUserId,
                nick = courseInfo.authorNick,
                avatarUrl = courseInfo.authorAvatarUrl,
                gradeImage = OssImageInfoMapper.convertOrNull(courseInfo.gradeMedal?.imageInfo),
                medalImage = OssImageInfoMapper.convertOrNull(courseInfo.medalList?.firstOrNull()?.imageInfo),
            )
        // apkIconList is passed through as it is, with no per-icon mapping as in mapAlbum.
        return SquareItem.Linear(
            postsId = courseInfo.id,
            squareId = from.squareId,
            title = courseInfo.title,
            content = courseInfo.content,
            apkIconList = courseInfo.apkIconList,
            apkCount = courseInfo.apkCount,
            imageInfo = imageInfo,
            isVideoPosts = courseInfo.isVideoPosts,
            apkInfo = apkInfo,
            groupInfo = null,
            imageCount = courseInfo.imgCount,
            authorInfo = author,
            likeCount = courseInfo.likeCount,
            replyCount = courseInfo.replyCount,
            watchCount = courseInfo.watchCount,
            createTime = courseInfo.createTime,
            topicList = KeyValueMapper.convertList(courseInfo.topicList)
        )
    }

    /**
     * Group post: group info is copied into Posts.GroupInfo, with the same fields.
     */
    private fun mapPosts(from: GroupPostsItem): SquareItem.Linear {
        // Group post: author, counts and cover come from postsInfo, and the group's four fields
        // become groupData.
        val postsInfo = from.postsInfo
        val groupInfo = from.groupInfo
        // Built here so it can fill the Linear's groupInfo; PostsMapper builds the same GroupInfo
        // structure.
        val groupData = SquareItem.Posts.GroupInfo(
            id = groupInfo.id,
            title = groupInfo.title,
            avatarUrl = groupInfo.avatarUrl,
            memberCount = groupInfo.memberCount
        )
        // The cover and imageCount read from.postsInfo, which is the same object as postsInfo
        // above. For example, two images give the first one as the cover and imageCount 2.
        val imageInfo = from.postsInfo.imageList?.firstOrNull()?.run {
            OssImageInfoMapper.convert(this)
        }
        val author =
            SimpleUserInfo(
                userId = postsInfo.userId,
                nick = postsInfo.nick,
                avatarUrl = postsInfo.avatarUrl,
                gradeImage = OssImageInfoMapper.convertOrNull(postsInfo.gradeMedal?.imageInfo),
                medalImage = OssImageInfoMapper.convertOrNull(postsInfo.medalList?.firstOrNull()?.imageInfo),
            )
        // There is no apk data here: the icon list and apkInfo are null and the count is 0. Only
        // groupInfo is set.
        return SquareItem.Linear(
            postsId = postsInfo.id,
            squareId = from.squareId,
            title = null,
            content = postsInfo.content,
            apkIconList = null,
            apkCount = 0,
            imageInfo = imageInfo,
            isVideoPosts = postsInfo.isVideoPosts,
            apkInfo = null,
            groupInfo = groupData,
            imageCount = from.postsInfo.imageList?.size?:0,
            authorInfo = author,
            likeCount = postsInfo.likeCount,
            replyCount = postsInfo.replyCount,
            watchCount = postsInfo.watchCount,
            createTime = postsInfo.createTime,
            topicList = KeyValueMapper.convertList(postsInfo.topicList)
        )
    }

    /**
     * Normal post: like mapPosts, but it attaches the wrapper's optional apkInfo in place of group
     * info, and sets no icon list or count.
     */
    private fun mapApk(from: NormalPostsItem): SquareItem.Linear {
        val postsInfo = from.postsInfo
        // The cover is the first image only; a null or empty list gives no cover.
        val imageInfo = postsInfo.imageList?.firstOrNull()?.run {
            OssImageInfoMapper.convert(this)
        }
        // apkInfo sits on the wrapper item, not in postsInfo, and a null value stays null.
        val apkInfo = from.apkInfo?.run {
            SimpleApkInfo10Mapper.convert(this)
        }
        // Same author assembly as in the other post builders.
        val author =
            SimpleUserInfo(
                userId = postsInfo.userId,
                nick = postsInfo.nick,
                avatarUrl = postsInfo.avatarUrl,
                gradeImage = OssImageInfoMapper.convertOrNull(postsInfo.gradeMedal?.imageInfo),
                medalImage = OssImageInfoMapper.convertOrNull(postsInfo.medalList?.firstOrNull()?.imageInfo),
            )
        // imageCount is the full list size, or 0 when imageList is null. For example, four images
        // give 4.
        return SquareItem.Linear(
            postsId = postsInfo.id,
            squareId = from.squareId,
            title = null,
            content = postsInfo.content,
            apkIconList = null,
            apkCount = 0,
            imageInfo = imageInfo,
            isVideoPosts = postsInfo.isVideoPosts,
            apkInfo = apkInfo,
            groupInfo = null,
            imageCount = postsInfo.imageList?.size?:0,
            authorInfo = author,
            likeCount = postsInfo.likeCount,
            replyCount = postsInfo.replyCount,
            watchCount = postsInfo.watchCount,
            createTime = postsInfo.createTime,
            topicList = KeyValueMapper.convertList(postsInfo.topicList)
        )
    }
}
