/*
 * Defines a closed set of parcelable singleton keys for list states such as empty, loading,
 * success, fail and none, plus FullLoading and FullFail; being private, it is visible only in this
 * file.
 */
package game.hero.ui.element.compose.common.ext

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private sealed class ItemKey : Parcelable {

    //空状态
    @Parcelize
    object Empty : ItemKey()

    //加载状态
    @Parcelize
    object Loading : ItemKey()

    @Parcelize
    object FullLoading : ItemKey()

    //成功状态
    @Parcelize
    object Success : ItemKey()

    //失败状态
    @Parcelize
    object Fail : ItemKey()

    @Parcelize
    object FullFail : ItemKey()

    //无状态
    @Parcelize
    object None : ItemKey()
}
