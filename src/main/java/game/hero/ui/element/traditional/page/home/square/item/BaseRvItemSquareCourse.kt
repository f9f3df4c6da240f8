/*
 * Course variant of the square card: setInfo binds title, author and topics, then picks one
 * display mode for the body. Subclasses own the actual views and learn each area's visibility
 * through the four abstract setters, which are passed as callbacks to the holder's binders.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import androidx.viewbinding.ViewBinding
import game.hero.data.entity.square.SquareItem

abstract class BaseRvItemSquareCourse<VB : ViewBinding>(context: Context) : BaseRvItemSquare<VB>(context) {

    fun setInfo(info: SquareItem.Course) {
        // 标题
        squareRvUseCase.bindTitle(info.title)
            // 用户名
            .bindAuthor(info.author)
            // 话题列表
            .bindTopics(info.topicList) { setTopicVisible(it) }

        val apkIconList = info.apkIconList
        // Branches are checked in order, so an APK card wins over icons, icons over an image, and
        // an image over text; e.g. an item with both apkInfo and imageInfo shows the APK card with
        // its cover. Every branch calls all four binders, so each body area gets a value for this
        // item.
        when {
            info.apkInfo != null -> {// 卡片 APP
                squareRvUseCase.bindApk(info.apkInfo) { setApkVisible(it) }
                    .bindCover(info.imageInfo, info.imageCount)
                    // 不显示文字内容
                    .bindContent(null) { setContentVisible(it) }
                    // 不显示App图标
                    .bindApks(null, null) { setApksVisible(it) }
            }

            !apkIconList.isNullOrEmpty() -> {// 有App图标
                squareRvUseCase.bindApk(null) { setApkVisible(it) }
                    // 不显示封面
                    .bindCover(null, 0)
                    // 不显示文字内容
                    .bindContent(null) { setContentVisible(it) }
                    // 显示App图标
                    .bindApks(apkIconList, info.apkCount) { setApksVisible(it) }
            }

            // This branch is reached only when apkIconList is null or empty, so bindApks receives
            // no icons here.
            info.imageInfo != null -> {// 图片封面
                squareRvUseCase.bindApk(null) { setApkVisible(it) }
                    // 显示封面
                    .bindCover(info.imageInfo, info.imageCount)
                    // 不显示文字内容
                    .bindContent(null) { setContentVisible(it) }
                    // 不显示App图标
                    .bindApks(apkIconList, info.apkCount) { setApksVisible(it) }
            }

            else -> {// 文字
                squareRvUseCase.bindApk(null) { setApkVisible(it) }
                    // 不显示封面
                    .bindCover(null, 0)
                    // 显示文字内容
                    .bindContent(info.content) { setContentVisible(it) }
                    // 不显示App图标
                    .bindApks(null, null) { setApksVisible(it) }
            }
        }
    }

    protected abstract fun setTopicVisible(visible: Boolean)

    protected abstract fun setApkVisible(visible: Boolean)

    protected abstract fun setContentVisible(visible: Boolean)

    protected abstract fun setApksVisible(visible: Boolean)
}
