/*
 * Shared base for record list rows: it binds a common layout part (icon and selection mark) on top
 * of whatever layout each subclass inflates, and turns an InstallState into a status color and
 * status text that subclasses apply in their updateStatus. Callers fill the icon and label through
 * setItemInfo, push state through setShowStatus, and drive the selection mark with setEditMode and
 * setChecked. The common binding is created lazily, so the subclass must already have inflated its
 * own layout, which holds the shared view ids, before any of these setters run.
 */
package game.hero.ui.element.traditional.page.manage.record.rv

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import app.device.FileSizeFormatter
import app.download.InstallState
import app.download.LocalApkInfo
import app.download5.DownloadGroupInfo
import app.image.result.ImageItem
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageRecordCommonBinding
import game.hero.ui.element.traditional.ext.loadFile
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import java.io.File

abstract class BaseRvItemManageRecord<VB : ViewBinding> : BaseRvItemConstraintLayout<VB> {
    constructor(context: Context) : super(context)

    /**
     * Hook called by setShowStatus; the row subclasses here use it to apply resolveStatusColor and
     * resolveStatusText to their own status view.
     */
    protected abstract fun updateStatus(showStatus: InstallState)

    /**
     * Label target written by the setItemInfo overloads; each subclass supplies it from its own
     * binding.
     */
    protected abstract val labelView: TextView

    /**
     * Lazy because bind(this) looks up child views by id, and those views exist only after the
     * subclass initializer has inflated its layout; binding during base construction would run
     * before that and fail.
     */
    private val commonBindingLazy = lazy {
        RvItemManageRecordCommonBinding.bind(this)
    }

    private val vb: RvItemManageRecordCommonBinding
        get() = commonBindingLazy.value

    @ColorInt
    protected fun resolveStatusColor(
        showStatus: InstallState,
    ): Int {
        // Groups are checked in order and the first match wins: failure states, then paused or
        // suspended, then queued or active transfer, then installing, done or extracting states;
        // any other state falls through to the last resource. ColorUtils resolves the chosen
        // resource id to a color int.
        return ColorUtils.getColor(
            when {
                (showStatus is InstallState.Interrupted.Aborted
                        || showStatus is InstallState.Queued.Errored
                        || showStatus is InstallState.InProgress.Failed
                        || showStatus is InstallState.InProgress.ExtractFailed) ->
                    R.color.colorFFFC5F5F

                (showStatus is InstallState.InProgress.Paused
                        || showStatus is InstallState.Interrupted.Suspended) ->
                    R.color.colorFFF19F39

                (showStatus is InstallState.Queued.Waiting
                        || showStatus is InstallState.Queued.Running
                        || showStatus is InstallState.InProgress.Downloading
                        || showStatus is InstallState.Interrupted.Transferring) ->
                    R.color.colorFF888888

                (showStatus is InstallState.InProgress.Installing
                        || showStatus is InstallState.Done.Launch
                        || showStatus is InstallState.Interrupted.Cleared
                        || showStatus is InstallState.Done.Detail
                        || showStatus is InstallState.InProgress.Extracting) ->
                    R.color.colorPrimary

                else -> {
                    R.color.color00000000
                }
            }
        )


    }

    /**
     * Maps a state to display text, and the first matching branch wins; a state with no branch
     * yields an empty string, so the status view shows nothing.
     */
    protected fun resolveStatusText(
        btnStatus: InstallState,
    ): String {

        return when {
            btnStatus is InstallState.Interrupted.Aborted -> {
                StringUtils.getString(R.string.string_common_upload_status_failed)
            }

            btnStatus is InstallState.InProgress.Failed -> {
                StringUtils.getString(R.string.string_common_dload_status_failed)
            }

            // hasStocker picks the update wording over the stock wording, and the queue position
            // fills the format argument, so position 3 puts 3 into the waiting text.
            btnStatus is InstallState.Queued.Waiting -> {
                StringUtils.getString(
                    if (btnStatus.hasStocker) R.string.string_common_request_update_status_await_long_format else R.string.string_common_request_stock_status_await_long_format,
                    btnStatus.position
                )
            }

            btnStatus is InstallState.Queued.Errored -> {
                StringUtils.getString(
                    if (btnStatus.hasStocker) R.string.string_common_request_update_status_failed else R.string.string_common_request_stock_status_failed
                )
            }

            btnStatus is InstallState.Queued.Running -> {
                StringUtils.getString(
                    if (btnStatus.hasStocker) R.string.string_common_request_update_status_busy_long else R.string.string_common_request_stock_status_busy_long
                )
            }

            // Paused and Suspended share one text, just as they share one color group.
            btnStatus is InstallState.InProgress.Paused ||
                    btnStatus is InstallState.Interrupted.Suspended -> {
                StringUtils.getString(R.string.string_common_status_paused)
            }

            // Active transfers show byte counts in place of a fixed label.
            btnStatus is InstallState.InProgress.Downloading -> {
                formatProgress(btnStatus.currentSize, btnStatus.totalSize)
            }

            btnStatus is InstallState.Interrupted.Transferring -> {
                formatProgress(btnStatus.currentSize, btnStatus.totalSize)
            }

            btnStatus is InstallState.InProgress.Installing ||
                    btnStatus is InstallState.Done.Launch -> {
                StringUtils.getString(R.string.string_common_dload_status_success)
            }

            btnStatus is InstallState.Interrupted.Cleared -> {
                StringUtils.getString(R.string.string_common_upload_status_success)
            }

            btnStatus is InstallState.InProgress.ExtractFailed -> {
                StringUtils.getString(R.string.string_common_apk_extracting_failed)
            }

            btnStatus is InstallState.InProgress.Extracting -> {
                StringUtils.getString(R.string.string_common_apk_can_extracting)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Both sizes go through FileSizeFormatter and are joined by a slash, current first, so the
     * text reads as done over total; no percentage is computed here.
     */
    private fun formatProgress(curSize: Long, totalSize: Long): String {
        return ("${FileSizeFormatter.format(curSize)}/"
                + FileSizeFormatter.format(totalSize))

    }

    /**
     * Only swaps the drawable; whether the mark is shown at all is set separately by setEditMode.
     */
    fun setChecked(isChecked: Boolean) {
        vb.ivRvItemManageRecordSelect.setImageResource(
            if (isChecked) R.drawable.ic_common_check_true else R.drawable.ic_common_check_false
        )
    }

    fun setClick(listener: OnClickListener?) {
        setClickListener(listener)
    }

    /**
     * GONE rather than INVISIBLE, so outside edit mode the mark takes no layout space.
     */
    fun setEditMode(isEditMode: Boolean) {
        vb.ivRvItemManageRecordSelect.visibility = if (isEditMode) View.VISIBLE else View.GONE
    }

    /**
     * Forwards to the subclass hook, so callers can update any row type through the base class.
     */
    fun setShowStatus(info: InstallState) {
        updateStatus(info)
    }

    /**
     * Loads the icon from a URL here, while the LocalApkInfo overload loads it from a file path.
     */
    fun setItemInfo(info: DownloadGroupInfo) {
        vb.ivRvItemManageRecordIcon.loadUrl(info.iconUrl)
        labelView.text = info.label
    }

    fun setItemInfo(info: ImageItem) {
        vb.ivRvItemManageRecordIcon
        // Always throws.
        throw NullPointerException()
    }

    fun setItemInfo(info: LocalApkInfo) {
        vb.ivRvItemManageRecordIcon.loadFile(File(info.iconPath))
        labelView.text = info.label
    }


}
