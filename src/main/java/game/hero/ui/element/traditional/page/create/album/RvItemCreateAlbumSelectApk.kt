/*
 * A list row showing one chosen apk with its icon, label and a coloured status line. It also has
 * delete and move-to-top buttons whose listeners the caller wires in.
 */
package game.hero.ui.element.traditional.page.create.album

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ColorUtils

import app.album.AlbumStatus

import cyrira.CreateCyriRaInfo

import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCreateAlbumSelectedApkBinding
import game.hero.ui.element.traditional.ext.loadApkIcon
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemCreateAlbumSelectApk(context: Context) :
    BaseRvItemConstraintLayout<RvItemCreateAlbumSelectedApkBinding>(context) {

    /**
     * Inflates the row layout into this view, so the children exist as soon as the row is
     * constructed.
     */
    override val viewBinding: RvItemCreateAlbumSelectedApkBinding =
        RvItemCreateAlbumSelectedApkBinding.inflate(inflater, this)

    /**
     * Picks one string resource and one colour in the same when, so the status text and its tint
     * always come from the same branch.
     */
    fun setApkInfo(info: CreateCyriRaInfo) {
        val area = info.uniqueId
        val status = info.status
        viewBinding.ivRvItemCreateAlbumIcon.loadApkIcon(info.iconInfo)
        viewBinding.tvRvItemCreateAlbumLabel.text = info.label
        val color: Int
        // Each branch must assign color, because a val with no initializer needs to be set on
        // every path before it is used.
        val statusString = when {
            // This check runs before any status check. A PkgWithArea id shows the orange not-stock
            // text whatever its status is.
            area is ApkUniqueId.PkgWithArea -> {
                color = ColorUtils.getColor(R.color.colorFFFFA123)
                R.string.string_create_album_apk_status_not_stock
            }
            (status is AlbumStatus.RunningStatus) -> {
                // A RunningStatus is the only case drawn in the primary colour; every status after
                // this one is red.
                color = ColorUtils.getColor(R.color.colorPrimary)
                R.string.string_create_album_apk_status_stock
            }
            (status is AlbumStatus.PendingStatus) -> {
                color = ColorUtils.getColor(R.color.colorFFE85959)
                R.string.string_create_album_apk_status_banned
            }
            (status is AlbumStatus.FailedStatus) -> {
                color = ColorUtils.getColor(R.color.colorFFE85959)
                R.string.string_create_album_apk_status_verify
            }
            (status is AlbumStatus.DoneStatus) -> {
                color = ColorUtils.getColor(R.color.colorFFE85959)
                R.string.string_create_album_apk_status_un_pass
            }
            else -> {
                color = ColorUtils.getColor(R.color.colorFFE85959)
                0
            }
        }
        viewBinding.tvRvItemCreateAlbumStatus.setText(statusString)
        viewBinding.tvRvItemCreateAlbumStatus.setTextColor(color)
    }

    /**
     * The caller supplies the listener for the minus button; the row does not remove itself.
     */
    fun setDeleteClick(click: View.OnClickListener?) {
        viewBinding.btnRvItemCreateAlbumMinus.setClickListener(click)
    }

    /**
     * Same for the top button: the caller does any reordering.
     */
    fun setTopClick(click: View.OnClickListener?) {
        viewBinding.btnRvItemCreateAlbumTop.setClickListener(click)
    }
}
