/*
 * Builds the full post detail model: the header, top and permission parts are mapped by their own
 * mappers for every post type, while the body depends on the type code and its payload.
 */
package posts.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.detail.posts.RespPostsDetailInfo
import zalnerex.OssImageInfoMapper
import zalnerex.OssVideoInfoMapper
import posts.detail.PostsDetailInfo
import posts.detail.PostsDetailInfo.ContentRef

object PostsDetailMapper : BaseMapper<RespPostsDetailInfo, PostsDetailInfo>() {

    override fun map(item: RespPostsDetailInfo): PostsDetailInfo {
        val topInfo = PostsDetailTopMapper.convert(item.topInfo)
        val permission = PostsPermissionMapper.convert(item.permission)
        // PostsHeaderMapper takes the whole response because it reads both extInfo and authorInfo
        // from it.
        val extInfo = PostsHeaderMapper.convert(item)

        val normalInfo = item.normalInfo
        val courseInfo = item.courseInfo

        // Body type is chosen by item.type, and the matching payload must be non-null, else the empty
        // body is used.
        val body = when {
            item.type == 1 && normalInfo != null -> {
                // The optional APK goes through let, so a missing APK leaves apkInfo null without
                // calling the mapper.
                PostsDetailInfo.PostsBody.NormalBody(
                    imageList = OssImageInfoMapper.convertList(normalInfo.imageList),
                    videoList = OssVideoInfoMapper.convertOrNullList(normalInfo.videoList),
                    content = normalInfo.content,
                    apkInfo = normalInfo.apkInfo?.let { SimpleApkInfo10Mapper.convert(it) }
                )
            }
            item.type == 2 && courseInfo != null -> {
                // Every NoneRef from PostsCourseItemMapper is filtered out, so unsupported blocks
                // vanish silently: a valid type 1 block, a type 4 block and a valid type 2 block
                // give an itemList of two entries.
                PostsDetailInfo.PostsBody.CourseBody(
                    title = courseInfo.title,
                    apkInfo = courseInfo.apkInfo?.let { SimpleApkInfo10Mapper.convert(it) },
                    itemList = PostsCourseItemMapper.convertList(courseInfo.itemList).filter { it !is ContentRef.NoneRef }
                )
            }
            else -> {
                PostsDetailInfo.PostsBody.EmptyBody
            }
        }

        return PostsDetailInfo(
            id = item.id,
            postsInfo = body,
            extInfo = extInfo,
            topInfo = topInfo,
            permission = permission
        )
    }
}
