/*
 * Immutable Mavericks state for composing a course: title, anonymity, optional apk, selected
 * bottom tool, topics, content items, and three Async results (upload limit, media selection,
 * create request), each starting Uninitialized.
 */
package app.createcourse

import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.create.course.CreateCourseItem
import mediaselect.MediaSelectInfo
import app.upload2.UploadLimitInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * itemList starts with one default rich-text item, not an empty list; bottomToolType defaults to
 * Apk though null is allowed.
 */
data class CreateCourseState(
    val title: String = "",
    val isAnonymous: Boolean = false,
    val apkInfo: SimpleApkInfo10? = null,
    val bottomToolType: BottomToolType? = BottomToolType.Apk,
    val topicList: List<KeyValue> = emptyList(),
    val curInput: CreateCourseItem.RichText?= null,
    val itemList: List<CreateCourseItem> = listOf(CreateCourseItem.RichText()),
    val uloadLimitAsync: Async<UploadLimitInfo>  =Uninitialized,
    val selectMediaAsync: Async<MediaSelectInfo>  =Uninitialized,
    val postCreateAsync:Async<String> =Uninitialized,
    
    
) : MavericksState {
    /**
     * Four singleton objects make a when over this type exhaustive without an else branch.
     */
    sealed class BottomToolType {
        object Text : BottomToolType()
        object Image : BottomToolType()
        object Video : BottomToolType()
        object Apk : BottomToolType()
    }

    /**
     * Lists all ten properties in declaration order.
     */
    override fun toString(): String {
        return "CreateCourseUS(title=$title, isAnonymous=$isAnonymous, apkInfo=$apkInfo, " +
                "bottomToolType=$bottomToolType, topicList=$topicList, curInput=$curInput, " +
                "itemList=$itemList, uloadLimitAsync=${uloadLimitAsync}, " +
                "selectMediaAsync=$selectMediaAsync, " +
                "postCreateAsync=$postCreateAsync)"
    }

}
