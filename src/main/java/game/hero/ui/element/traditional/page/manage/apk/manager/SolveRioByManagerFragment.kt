/*
 * Lets a manager view and edit one app's listing record and save it. In onCreate the fragment asks
 * the view model to load the record and hooks a loading-dialog controller to the view model's save
 * state. After each state change, invalidate rebuilds the list as a loading row, an error row with
 * retry, or three editable sections. Taps in those sections open a text dialog, a date picker or
 * an image picker, and each result goes to a matching view-model update method, whose new state
 * comes back through invalidate.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.datepicker.MaterialDatePicker
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentSolveRioByManagerBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.toUri
import game.hero.ui.element.traditional.picker.onFirstResult
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusErrorModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusLoadingModel_
import apk.status.click.LoadingDialogController
import app.solverio.SolveRioByManagerVM
import app.common2.PictureSelectorHelper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.lxj.xpopup.XPopup

class SolveRioByManagerFragment : BaseBindingFrag<FragmentSolveRioByManagerBinding>() {

    override val layoutId: Int = R.layout.fragment_manage_apk_by_manager

    private val viewModel: SolveRioByManagerVM by fragmentViewModel()

    private val viewBinding: FragmentSolveRioByManagerBinding
            by FragmentViewBindingDelegate(FragmentSolveRioByManagerBinding::class.java, this)

    /**
     * Lazy, so the controller is built from this fragment once, when onCreate first uses it.
     */
    private val controller by lazy { LoadingDialogController(this) }

    /**
     * One dialog instance is shared by every text field, and the InputType returned with the text
     * picks the view-model setter: Empty sets the label, Create the Apple URL, Edit the Google
     * URL, Paste the home URL and Clipboard the recommend reason. Each click handler below must
     * pass the type this mapping expects, or the text is written to a different field.
     */
    private val inputDialog by lazy { SolveRioInputDialog(this) { it, content ->
        when (it) {
            SolveRioInputDialog.InputType.Empty -> {
                viewModel.updateLabel(content)
            }
            SolveRioInputDialog.InputType.Create -> {
                viewModel.updateAppleUrl(content)
            }
            SolveRioInputDialog.InputType.Edit -> {
                viewModel.updateGoogleUrl(content)
            }
            SolveRioInputDialog.InputType.Paste -> {
                viewModel.updateHomeUrl(content)
            }
            SolveRioInputDialog.InputType.Clipboard -> {
                viewModel.updateRecommendReason(content)
            }
        }
    } }

    /**
     * Shows a date picker and passes the confirmed day to the callback as a yyyy-MM-dd string. If
     * the picker is dismissed without confirming, the callback is not called.
     */
    private fun showDatePicker(onSuccess: (date: String) -> Unit) {
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .build()

        datePicker.addOnPositiveButtonClickListener {
            // The picker returns the selection as epoch milliseconds at UTC midnight, so
            // formatting in UTC keeps the chosen day. In a zone such as UTC-5 the same instant is
            // 19:00 of the previous day, so the date would be one day early.
            onSuccess(DateTime(it, DateTimeZone.UTC).toString("yyyy-MM-dd"))
        }
        datePicker.show(childFragmentManager, "select date")
    }

    private fun showInputDialog(inputType: SolveRioInputDialog.InputType, value: String) {
        // The type and current value are set before the popup shows, so the dialog opens prefilled
        // and its callback knows which field is being edited.
        inputDialog.setInput(inputType, value)
        XPopup.Builder(context)
            .asCustom(inputDialog).show()
    }

    /**
     * Opens a picker limited to one image that returns as soon as it is chosen. Only the first
     * result is used, and if it cannot be turned into a Uri the view model is not updated.
     */
    private fun pickMedia() {
        PictureSelectorHelper.createFromFragment(this, false)
            .setMaxSelectNum(1)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .onFirstResult { it.toUri()?.run(viewModel::updateImage) }

    }

    /**
     * Runs on every state change and rebuilds all rows from the current state. The branches are
     * checked in order, so Loading and Fail take priority over data. If the fetch has not started
     * yet, or it succeeded but updateData is null, no rows are added.
     */
    override fun invalidate() {
        withState(viewModel) { uiState ->
            viewBinding.rvSolveRio.withModels {
                val fetchState = uiState.fetchState
                val data = uiState.updateData
                when {
                    fetchState is Loading -> {
                        val loadingModel = RvItemStatusLoadingModel_()
                        loadingModel.id("loading")
                        add(loadingModel)
                    }
                    fetchState is Fail -> {
                        val errorModel = RvItemStatusErrorModel_()
                        errorModel.id("loading")
                        // Retry calls the same load method used in onCreate, which again passes
                        // through the Loading branch.
                        errorModel.setRetryClick(viewModel::loadManageInfo)
                        add(errorModel)
                    }
                    // The edit clicks read the value from the bound model rather than from
                    // captured data, so each dialog opens with the value the row shows.
                    fetchState is Success<*> && data != null -> {
                        val topItem = RvItemSolveRioTopInfoModel()
                        topItem.id("topInfo")
                            .setIconUrl(data.iconUrl)
                            .setLabel(data.label)
                            .setPkgName(data.pkgName)
                            .setSignSha256(data.signSha256)
                            .setShowEdit(true)
                            .setLabelEditClick { model, _, _, _ ->
                                showInputDialog(SolveRioInputDialog.InputType.Empty, model.label) }

                        add(topItem)

                        // The four toggle clicks go straight to view-model methods. The row only
                        // displays the flags it is given, so new values appear after the next
                        // rebuild.
                        val btnInfo = RvItemSolveRioBtnModel()
                        btnInfo.id("btnInfo")
                            .hideIndex(data.isHideIndex)
                            .hideDetail(data.isHideDetail)
                            .isRecommend(data.isRecommend)
                            .isAdvertise(data.isAdvertise)
                            .hideIndexClick(viewModel::toggleHideIndex)
                            .hideDetailClick(viewModel::toggleHideDetail)
                            .isRecommendClick(viewModel::toggleRecommend)
                            .isAdvertiseClick(viewModel::toggleAdvertise)
                        add(btnInfo)

                        val bottomItem = RvItemSolveRioBottomInfoModel()
                        // recommendReason may be null, so the dialog gets an empty string in that
                        // case. pubAreaClick passes its value directly to the view model without a
                        // dialog. Both date rows reuse showDatePicker with different setters.
                        bottomItem.key("bottomInfo")
                            .googleUrl(data.googleUrl)
                            .appleUrl(data.appleUrl)
                            .homeUrl(data.homeUrl)
                            .homeApk(data.homeApk)
                            .pubTime(data.pubTime)
                            .updateTime(data.updateTime)
                            .pubArea(data.pubArea)
                            .recommendReason(data.recommendReason)
                            .googleUrlClick { model, _, _, _ ->
                                showInputDialog(SolveRioInputDialog.InputType.Edit, model.googleUrl) }
                            .appleUrlClick { model, _, _, _ ->
                                showInputDialog(SolveRioInputDialog.InputType.Create, model.appleUrl) }
                            .homeUrlClick { model, _, _, _ ->
                                showInputDialog(SolveRioInputDialog.InputType.Paste, model.homeUrl) }
                            .recommendReasonClick { model, _, _, _ ->
                                showInputDialog(SolveRioInputDialog.InputType.Clipboard, model.recommendReason ?: "") }
                            .homeApkClick { viewModel.toggleHomeApk() }
                            .pubTimeClick { showDatePicker(viewModel::updatePubTime) }
                            .updateTimeClick { showDatePicker(viewModel::updateUpdateTime) }
                            .pubAreaClick(viewModel::updatePubArea)
                            .imageClick { pickMedia() }

                        // Prefer a freshly picked image, then the stored one, else show a placeholder
                        val newUploadImageUri = uiState.newUploadImage
                        val uploadImage = data.uploadImage
                        when {
                            newUploadImageUri != null -> {
                                bottomItem.imageUri(newUploadImageUri)
                            }
                            uploadImage != null -> {
                                bottomItem.imageInfo(uploadImage)
                            }
                            else -> {
                                bottomItem.defaultImage(true)
                            }
                        }
                        add(bottomItem)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading is started in onCreate, so it runs once per fragment instance and is not
        // repeated when only the view is recreated.
        viewModel.loadManageInfo()

        // The controller watches updateState under the key "save". On success it shows a toast,
        // then closes the keyboard or leaves the page. On failure it shows the failure text, a
        // comma and the error message.
        controller.start("save", viewModel, { it.updateState }, successBlock = {
            ToastUtils.showShort(R.string.string_common_save_success)
            dismissKeyboardOrBack()
        }, failedBlock = {
            ToastUtils.showShort("${StringUtils.getString(R.string.string_common_save_failed)},${it.message}")
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_manage_apk_title)
        // The button only starts the save. All feedback comes through the controller set up in
        // onCreate.
        viewBinding.btnSolveRioSave.setClickAction {
            viewModel.save()
        }
    }
}
