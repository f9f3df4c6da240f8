/*
 * Turns one course block from the post detail response into a ContentRef, picking the variant from
 * the block's type code and handing media, APK, post, user and style conversion to their own
 * mappers.
 */
package posts.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.mapper2.SimpleUserInfo3Mapper
import convert.NetNorvoToConverter
import game.hero.data.network.entity.detail.posts.RespPostsDetailCourseItem
import zalnerex.OssImageInfoMapper
import zalnerex.OssVideoInfoMapper
import posts.detail.PostsDetailInfo.ContentRef
import posts.select.SelectPostsInfoMapper

/**
 * Maps one course block to a ContentRef; unknown types or missing required fields yield
 * NoneRef rather than throwing.
 */
object PostsCourseItemMapper : BaseMapper<RespPostsDetailCourseItem, ContentRef>() {

    /**
     * Each field is read into a local first so the when branches can smart-cast the nullable
     * payloads; imageText and videoText both come from item.title, so image and video blocks share
     * one caption field.
     */
    override fun map(item: RespPostsDetailCourseItem): ContentRef {
        val text = item.text
        val imageInfo = item.imageInfo
        val imageText = item.title
        val apkInfo = item.apkInfo
        val postsInfo = item.postsInfo
        val userInfo = item.userInfo
        val videoInfo = item.videoInfo
        val videoText = item.title
        val styleList = item.styleList

        return when {
            // Each type needs its own payload non-null; a type-1 item without text falls through
            // to NoneRef.
            item.type == 1 && text != null -> ContentRef.TextRef(text)
            item.type == 2 && imageInfo != null && imageText != null -> ContentRef.ImageRef(OssImageInfoMapper.convert(imageInfo), imageText)
            item.type == 3 && apkInfo != null -> ContentRef.ApkRef(SimpleApkInfo10Mapper.convert(apkInfo))
            item.type == 6 && postsInfo != null -> ContentRef.PostsRef(SelectPostsInfoMapper.convert(postsInfo))
            item.type == 7 && userInfo != null -> ContentRef.UserRef(SimpleUserInfo3Mapper.convert(userInfo))
            item.type == 8 && videoInfo != null && videoText != null -> ContentRef.VideoRef(OssVideoInfoMapper.convert(videoInfo), videoText)
            // Type 9 uses the same text field as type 1 but also passes styleList through the
            // converter; PostsDetailMapper later drops each NoneRef this mapper returns.
            item.type == 9 && text != null -> ContentRef.RichTextRef(text, NetNorvoToConverter.convertOrNullList(styleList))
            else -> ContentRef.NoneRef
        }
    }
}
