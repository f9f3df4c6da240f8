/*
 * A list row view for one album, with icons, title, a relative time, collect and post counts, an
 * insert button and a clickable background. setInfo fills every text and icon view from an
 * AlbumApkInfo. setHasInsert switches the button between its enabled label and its disabled label.
 * The button and the background take separate click listeners, set through setBtnClick and
 * setClick.
 */
package game.hero.ui.element.traditional.page.album.insert

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.databinding.RvItemSolleRoBinding
import game.hero.ui.element.traditional.ext.setClickListener
import model.AlbumApkInfo
import app.common2.AlbumIconBinder
import app.common2.CountFormatter
import app.common2.TimeFormatter

class RvItemSolleRo(
    context: Context,
) : BaseRvItemConstraintLayout<RvItemSolleRoBinding>(context) {

    /**
     * The layout is inflated into this view at construction, so later lookups on this view find
     * its children.
     */
    override val viewBinding: RvItemSolleRoBinding = RvItemSolleRoBinding.inflate(inflater, this)

    /**
     * Lazy, so that bind(this) searches the already inflated layout for the included icon views.
     */
    private val iconBinding by lazy { IncludeCommonAlbumIconBinding.bind(this) }

    fun setBtnClick(listener: View.OnClickListener?) {
        viewBinding.btnRvItemSolleRo.setClickListener(listener)
    }

    fun setClick(listener: View.OnClickListener?) {
        viewBinding.bgRvItemSolleRo.setClickListener(listener)
    }

    /**
     * Both enabled state and label are written on every call, so a row reused with another album
     * shows no stale button state.
     */
    fun setHasInsert(hasInsert: Boolean) {
        viewBinding.btnRvItemSolleRo.isEnabled = !hasInsert
        viewBinding.btnRvItemSolleRo.setText(
            if (hasInsert) {
                R.string.string_album_insert_btn_disable
            } else {
                R.string.string_album_insert_btn
            }
        )
    }

    @SuppressLint("SetTextI18n")
    fun setInfo(info: AlbumApkInfo) {
        // The binder fills the icon views and the album count text from the URL list and apkCount.
        AlbumIconBinder.bindIcons(
            iconBinding,
            viewBinding.tvRvItemSolleRoAlbumCount,
            info.iconUrlList,
            info.apkCount,
        )
        viewBinding.tvRvItemSolleRoTitle.text = info.title
        // Show the update time only when it is later than the creation time
        val (timeStr, typeRes) =
            if (info.updatedTime > info.createdTime) {
                // Equal timestamps fall to the creation branch, because only a strictly later
                // update counts.
                TimeFormatter.formatRelative(info.updatedTime) to R.string.string_common_album_time_type_update
            } else {
                TimeFormatter.formatRelative(info.createdTime) to R.string.string_common_album_time_type_create
            }
        // The relative time and the type label are joined with no separator added here.
        viewBinding.tvRvItemSolleRoTime.text = timeStr + StringUtils.getString(typeRes)
        // The Int counts are widened to Long for the compact formatter.
        viewBinding.tvRvItemSolleRoCollect.text = CountFormatter.formatCompact(info.collectCount.toLong())
        viewBinding.tvRvItemSolleRoPosts.text = CountFormatter.formatCompact(info.postCount.toLong())
    }

}
