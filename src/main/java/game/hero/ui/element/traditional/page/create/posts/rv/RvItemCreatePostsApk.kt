/*
 * Shows one app entry in the post editor list: icon, label, a count line, and a delete button
 * whose action and visibility are set by the caller.
 */
package game.hero.ui.element.traditional.page.create.posts.rv

import android.content.Context
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCreatePostsApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemCreatePostsApk(context: Context) :
    BaseRvItemConstraintLayout<RvItemCreatePostsApkBinding>(context) {
    override val viewBinding: RvItemCreatePostsApkBinding =
        RvItemCreatePostsApkBinding.inflate(inflater, this)

    fun setDelClick(action: (() -> Unit)?) {
        // A null action is passed straight through to setClickAction.
        viewBinding.btnRvItemCreatePostsApkDel.setClickAction(onClick = action)
    }

    fun setApkInfo(info: SimpleApkInfo10) {
        viewBinding.ivRvItemCreatePostsApkIcon.loadUrl(url = info.iconUrl)
        viewBinding.tvRvItemCreatePostsApkLabel.text = info.label
        // The player count is shown unless there is a positive reserve count and no players. For
        // example, reserve 50 with players 0 shows the reserve format with 50, while reserve 0
        // shows the player format even when players is 0.
        val (count, format) = if (info.reserveCount <= 0 || info.playerCount > 0) {
            info.playerCount to R.string.string_common_apk_player_count_format
        } else {
            info.reserveCount to R.string.string_common_apk_reserve_count_format
        }
        viewBinding.tvRvItemCreatePostsApkInfo.text = StringUtils.getString(format, count)
    }

    fun setCanDelete(value: Boolean) {
        // isInvisible keeps the button's space in the layout, so the row does not shift when
        // deletion is toggled.
        viewBinding.btnRvItemCreatePostsApkDel.isInvisible = !value
    }
}
