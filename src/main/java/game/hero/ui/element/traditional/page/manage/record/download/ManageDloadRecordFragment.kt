/*
 * Shows download records as an Epoxy list, turning each record into either a progress row or a
 * completed row depending on its install state. buildItemModels picks the row type and wires its
 * click, button, bound and unbound callbacks to the private handlers here. In edit mode, row taps
 * select the package in the record view model; otherwise they go to the status click use case or
 * open a detail page. Bound and unbound callbacks call observe and remove on ObserveDloadUseCase
 * with a tag string, and each remove must build the same tag as its matching observe. Deletion
 * goes through a lazily built dialog whose callback calls recordViewModel.delete.
 */
package game.hero.ui.element.traditional.page.manage.record.download

import android.view.View
import app.apkinfo.DataWithApkStatus
import ui.apkstatus2.ApkBtnStatusViewModel
import apk.status.click.ApkStatusClickUseCase
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import app.manage.record.ManageDloadRecordUSListUS
import app.manage.record.ManageDloadRecordViewModel
import app.download5.DownloadGroupInfo
import game.hero.ui.element.traditional.page.manage.record.BaseManageRecordListFragment
import game.hero.ui.element.traditional.page.manage.record.dialog.RecordDeleteDialog
import game.hero.ui.element.traditional.page.manage.record.rv.ManageRecordCompleteModel
import game.hero.ui.element.traditional.page.manage.record.rv.ManageRecordProgressModel
import game.hero.ui.element.traditional.page.manage.record.rv.RvItemManageRecordComplete
import game.hero.ui.element.traditional.page.manage.record.rv.RvItemManageRecordProgress
import game.hero.ui.element.traditional.usecase.ObserveDloadUseCase
import app.download.InstallState
import app.nav.IxreRixNavigator

class ManageDloadRecordFragment : BaseManageRecordListFragment<ManageDloadRecordViewModel, ManageDloadRecordUSListUS, DownloadGroupInfo>() {
    override val recordViewModel: ManageDloadRecordViewModel by fragmentViewModel()
    private val apkBtnStatusViewModel: ApkBtnStatusViewModel by fragmentViewModel()
    /**
     * Built on first use; the lambda hands the use case apkBtnStatusViewModel whenever it asks for
     * it.
     */
    private val showStatusViewModel by lazy { ApkStatusClickUseCase.createForFragment(this) { apkBtnStatusViewModel } }

    private val recordDeleteDialog by lazy {
        // The callback's argument is passed straight to recordViewModel.delete, so nothing is
        // deleted until the dialog invokes it.
        RecordDeleteDialog(this, true) {
            recordViewModel.delete(it)
        }
    }

    private val observeDloadUseCase by lazy {
        ObserveDloadUseCase(this, recordViewModel)
    }

    private fun onProgressItemClick(
        model: ManageRecordProgressModel,
        holder: RvItemManageRecordProgress,
        itemView: View,
        position: Int,
    ) {
        val itemInfoDloadGroupInfo: DownloadGroupInfo = model.dloadGroupInfo
        // In edit mode a tap only selects the record by pkgName; the download state is not
        // touched.
        if (model.isEditMode) {
            recordViewModel.selectPkg(itemInfoDloadGroupInfo.pkgName)
        } else {
            val showStatus: InstallState = model.showStatus
            // Outside edit mode, the row's InstallState is handed to the use case to act on as an
            // in-progress download.
            showStatusViewModel.handleDownloadProgress(showStatus)
        }
    }

    private fun onProgressItemLongClick(
        model: ManageRecordProgressModel,
        holder: RvItemManageRecordProgress,
        position: Int
    ) {
        val itemInfoDloadGroupInfo: DownloadGroupInfo = model.dloadGroupInfo
        // Runs when the progress model is bound (see buildItemModels). The tag is "progress" plus
        // the preview flag, e.g. "progresstrue" or "progressfalse".
        observeDloadUseCase.observe(
            itemInfoDloadGroupInfo.apkId,
            itemInfoDloadGroupInfo.pkgName,
            itemInfoDloadGroupInfo.versionCode,
            "progress" + model.dloadGroupInfo.isPreview
        )
    }

    private fun onProgressItemAction(
        model: ManageRecordProgressModel,
        holder: RvItemManageRecordProgress
    ) {
        val itemInfoDloadGroupInfo: DownloadGroupInfo = model.dloadGroupInfo
        // Runs when the progress model is unbound and must build the same "progress"+isPreview tag
        // used at bind time so the matching entry is removed.
        observeDloadUseCase.remove(
            itemInfoDloadGroupInfo.apkId,
            itemInfoDloadGroupInfo.pkgName,
            "progress" + model.dloadGroupInfo.isPreview
        )
    }

    private fun onCompleteItemClick(
        model: ManageRecordCompleteModel,
        holder: RvItemManageRecordComplete,
        itemView: View,
        position: Int,
    ) {
        val itemInfoDloadGroupInfo: DownloadGroupInfo = model.dloadGroupInfo
        if (model.isEditMode) {
            recordViewModel.selectPkg(itemInfoDloadGroupInfo.pkgName)
        } else {
            // Outside edit mode a completed row opens the detail page for its apkId.
            IxreRixNavigator.openDetail(itemInfoDloadGroupInfo.apkId)
        }
    }

    private fun onCompleteItemLongClick(
        model: ManageRecordCompleteModel,
        holder: RvItemManageRecordComplete,
        itemView: View,
        position: Int
    ) {
        val showStatus: InstallState = model.showStatus
        // Wired as the row's button click; passes the row's InstallState to the use case's
        // show-status handling.
        showStatusViewModel.handleShowStatus(showStatus)
    }

    private fun onCompleteItemAction(
        model: ManageRecordCompleteModel,
        holder: RvItemManageRecordComplete,
        position: Int
    ) {
        val itemInfoDloadGroupInfo: DownloadGroupInfo = model.dloadGroupInfo
        // Runs on bind of a completed row; uses the fixed tag "complete", with no preview flag,
        // unlike progress rows.
        observeDloadUseCase.observe(
            itemInfoDloadGroupInfo.apkId,
            itemInfoDloadGroupInfo.pkgName,
            itemInfoDloadGroupInfo.versionCode,
            "complete"
        )
    }

    private fun onCompleteItemMenu(
        item: DataWithApkStatus<DownloadGroupInfo>,
        model: ManageRecordCompleteModel,
        holder: RvItemManageRecordComplete
    ) {
        val itemInfoDloadGroupInfo: DownloadGroupInfo = model.dloadGroupInfo
        // item.data is the same object given to setDloadGroupInfo, so this pkgName matches the one
        // observed in onCompleteItemAction.
        observeDloadUseCase.remove(
            itemInfoDloadGroupInfo.apkId,
            item.data.pkgName,
            "complete"
        )
    }

    override fun onDeleteRequested() {
        // Only shows the dialog; the actual delete happens in the dialog callback.
        recordDeleteDialog.showPopupWindow()
    }

    override fun EpoxyController.buildItemModels(
        uiState: ManageDloadRecordUSListUS,
        item: DataWithApkStatus<DownloadGroupInfo>
    ) {
        val editMode = uiState.isEditMode
        val selectPkgList = uiState.selectPkgList
        val btnStatus = item.btnStatus
        // States matched by neither branch add no row, so such a record is simply not shown.
        if (
            btnStatus is InstallState.Queued.Waiting ||
            btnStatus is InstallState.Queued.Running ||
            btnStatus is InstallState.Queued.Errored ||
            btnStatus is InstallState.InProgress.Downloading ||
            btnStatus is InstallState.InProgress.Failed ||
            btnStatus is InstallState.InProgress.Paused
        ) {
            val model = ManageRecordProgressModel()
            // The key joins uniqueId, the preview flag and versionName, so a preview and a
            // non-preview record with the same id, or two versions, get distinct keys.
            model.setKey(
                item.data.uniqueId,
                item.data.isPreview.toString(),
                item.data.versionName
            )
            model.setEditMode(editMode)
            // Selection is tracked by package name, so every row sharing a pkgName is checked
            // together.
            model.setChecked(selectPkgList.contains(item.data.pkgName))
            model.setDloadGroupInfo(item.data)
            model.setShowStatus(btnStatus)
            model.setClick(::onProgressItemClick)
            model.setOnBoundListener(::onProgressItemLongClick)
            model.setOnUnboundListener(::onProgressItemAction)
            add(model)
        } else if (
            btnStatus is InstallState.Done.Launch ||
            btnStatus is InstallState.InProgress.Installing ||
            btnStatus is InstallState.InProgress.Extracting ||
            btnStatus is InstallState.InProgress.ExtractFailed
        ) {
            val model = ManageRecordCompleteModel()
            // Completed rows leave versionName out of the key, unlike progress rows.
            model.setKey(item.data.uniqueId, item.data.isPreview.toString())
            model.setEditMode(editMode)
            model.setChecked(selectPkgList.contains(item.data.pkgName))
            model.setDloadGroupInfo(item.data)
            model.setShowStatus(item.btnStatus)
            model.setClick(::onCompleteItemClick)
            model.setBtnClick(::onCompleteItemLongClick)
            model.setOnBoundListener(::onCompleteItemAction)
            // The lambda captures item so the unbound handler also gets the full DataWithApkStatus
            // record.
            model.setOnUnboundListener { clickedModel, holder -> onCompleteItemMenu(item, clickedModel, holder) }
            add(model)
        }
    }

}
