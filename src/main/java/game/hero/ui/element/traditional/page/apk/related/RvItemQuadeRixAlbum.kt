/*
 * Shows one album in the related list. setInfo fills the icon area and count, title, owner avatar
 * and nickname, and the created or updated label from the item's time type. setTime fills the
 * relative time text on its own, so callers must call both to fill the row. setClick sets the
 * listener for a click on the whole row.
 */
package game.hero.ui.element.traditional.page.apk.related

import app.album3.AlbumListItem
import app.album3.TimeType
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import app.duration.PeriodData
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.databinding.RvItemQuadeRixAlbumBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import app.common2.AlbumIconBinder
import app.common2.TimeFormatter

/**
 * Apk related info Album.
 * Apk相关信息 专辑。
 */
class RvItemQuadeRixAlbum(context: Context) :
    BaseRvItemConstraintLayout<RvItemQuadeRixAlbumBinding>(context) {

    /**
     * View binding of this ViewHolder.
     */
    override val viewBinding = RvItemQuadeRixAlbumBinding.inflate(inflater, this)

    /**
     * View binding of the icon ViewHolder.
     */
    private val iconViewBinding by lazy { IncludeCommonAlbumIconBinding.bind(this) }

    /**
     * Bind an album model.
     * 绑定专辑类型的模型。
     */
    fun setInfo(info: AlbumListItem) {
        AlbumIconBinder.bind(
            iconViewBinding,
            viewBinding.tvRvItemQuadeRixAlbumCount,
            info
        )

        viewBinding.tvRvItemQuadeRixAlbumTitle.text = info.title

        viewBinding.ivRvItemQuadeRixAlbumUser.loadUrl(info.userAvatarUrl)
        // The avatar view is shown only when the item has an avatar url, and hidden otherwise.
        viewBinding.ivRvItemQuadeRixAlbumUser.isVisible = info.userAvatarUrl != null
        if (info.userAvatarUrl != null) {
            viewBinding.ivRvItemQuadeRixAlbumUser.loadUrl(info.userAvatarUrl)
        }
        // A missing nickname shows as empty text.
        val userNick = info.userNick ?: ""
        // Nicknames longer than six characters are cut to five plus an ellipsis
        val userNickShort = if (userNick.length <= 6) userNick else "${userNick.take(5)}..."
        // For example, "ABCDEFGH" has 8 characters and shows as "ABCDE...", while "ABCDEF" has 6
        // and is kept as it is.
        viewBinding.tvRvItemQuadeRixAlbumUser.text = userNickShort

        // An absolute time type gets the create label, and a relative one gets the update label.
        val timeTypeStringRes = when (info.timeType) {
            TimeType.Absolute -> R.string.string_common_album_time_type_create
            TimeType.Relative -> R.string.string_common_album_time_type_update
        }
        val timeTypeDesc = StringUtils.getString(timeTypeStringRes)
        viewBinding.tvRvItemQuadeRixAlbumTimeType.text = timeTypeDesc
    }

    fun setTime(info: PeriodData) {
        // The formatted text goes into its own view, next to the time type label set in setInfo.
        val timeDesc = TimeFormatter.formatRelativeRecord(info)
        viewBinding.tvRvItemQuadeRixAlbumTime.text = timeDesc
    }

    /**
     * Bind a click listener.
     */
    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }
}
