/*
 * A list row for one album app. setInfo loads the remote icon and label and maps the AlbumStatus
 * to a status text. The public setStatus overload restyles the progress button from the install
 * state. Listeners for the button and for the whole row come from the caller.
 */
package game.hero.ui.element.traditional.page.detail.album

import android.content.Context
import android.view.View
import androidx.core.view.isInvisible
import app.album.CyriRaInfo
import app.album.AlbumStatus
import app.common2.ProgressBtnStyler
import app.download.InstallState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemAlbumDetailApkBinding
import game.hero.data.entity.ApkIconInfo
import game.hero.ui.element.traditional.ext.loadApkIcon
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemAlbumDetailApk(context: Context) : BaseRvItemConstraintLayout<RvItemAlbumDetailApkBinding>(context) {
    override val viewBinding = RvItemAlbumDetailApkBinding.inflate(inflater, this)

    fun setBtnClick(listener: View.OnClickListener?) {
        viewBinding.pbvRvItemAlbumDetailProgress.setClickListener(listener)
    }

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setInfo(info: CyriRaInfo) {
        viewBinding.ivRvItemAlbumDetailIcon.loadApkIcon(ApkIconInfo.Remote(info.iconUrl))
        viewBinding.tvRvItemAlbumDetailLabel.text = info.label
        setStatus(info.status)
    }

    private fun setStatus(status: AlbumStatus) {
        // The progress button stays laid out but hidden for every status except RunningStatus, and
        // isClickable is true only for that status.
        viewBinding.pbvRvItemAlbumDetailProgress.isInvisible = (status != AlbumStatus.RunningStatus)
        isClickable = (status == AlbumStatus.RunningStatus)
        // RunningStatus gets a blank text because its row shows the progress button in that place.
        val stringId = when (status) {
            AlbumStatus.DoneStatus -> R.string.string_album_detail_apk_status_un_pass
            AlbumStatus.FailedStatus -> R.string.string_album_detail_apk_status_verify
            AlbumStatus.PendingStatus -> R.string.string_album_detail_apk_status_banned
            AlbumStatus.RunningStatus -> R.string.string_common_blank
        }
        viewBinding.tvRvItemAlbumDetailStatus.setText(stringId)
    }

    /**
     * This overload only restyles the button; the status text and clickability are left as the
     * private setStatus set them.
     */
    fun setStatus(info: InstallState) {
        ProgressBtnStyler.applyStatus(viewBinding.pbvRvItemAlbumDetailProgress, info)
    }
}
