/*
 * Immutable screen state for composing a post: typed text, chosen topics, media, an optional game,
 * bottom panel mode and the submit request's async result.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.common.CreateVideoInfo
import game.hero.data.entity.common.KeyValue
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class CreatePostsState(
    val bottomType: BottomType = BottomType.IdleState,//底部显示的内容类型
    val input: String = "",//输入的文字
    val topicList: List<KeyValue> = emptyList(),//选中的话题
    val imageList: List<CreateImageInfo> = emptyList(),//图片内容
    val videoList: List<CreateVideoInfo> = emptyList(),//视频内容
    val apkInfo: SimpleApkInfo10? = null,//游戏内容
    val postCreateAsync: Async<String> = Uninitialized

) : MavericksState {

    val inputLength by lazy { input.trim().length }//输入文字的有效长度
    /**
     * Reading inputLength here forces the lazy value at construction. Only text counts: "  ab "
     * gives 2 and true, while blank input gives false even with images attached.
     */
    val hasContent: Boolean = inputLength >= 1

    /**
     * Both current cases hide the bottom area and differ only in isEndState.
     */
    sealed class BottomType(val isEndState: Boolean, val needShowBottom: Boolean) {
        object IdleState : BottomType(isEndState = false, needShowBottom = false)

        object EndState : BottomType(isEndState = true, needShowBottom = false)

    }

    companion object
}
