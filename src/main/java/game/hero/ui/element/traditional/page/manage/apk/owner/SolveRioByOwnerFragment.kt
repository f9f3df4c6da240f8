/*
 * An MvRx fragment where the owner edits one apk listing. onCreate subscribes to the save and
 * delete results and starts loading. onViewCreated wires the save and delete buttons and ties the
 * save button to the view model's events. Each invalidate reads the state once and builds the
 * list: a load-status list until updateData exists, then a top info row, a description row and a
 * banner row. The banner models come from the state's image set, followed by an add tile that
 * opens a single-image picker whose result goes to the view model.
 */
package game.hero.ui.element.traditional.page.manage.apk.owner

import android.os.Bundle
import android.view.View
import app.common2.PictureSelectorHelper
import app.common2.ErrorMessageMapper
import app.pelmenix.SolveRioByOwnerUS
import app.pelmenix.SolveRioByOwnerVM
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ToastUtils
import game.hero.data.entity.common.ImageWithSize
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentSolveRioByOwnerBinding
import game.hero.ui.element.traditional.ext.buildNormalFullStatusList
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.toUri
import game.hero.ui.element.traditional.page.common.select.RvItemImageSelectPlusModel_
import game.hero.ui.element.traditional.page.common.select.RvItemImageSelectedModel_
import game.hero.ui.element.traditional.page.manage.apk.manager.RvItemSolveRioTopInfoModel
import game.hero.ui.element.traditional.picker.onSingleResult
import kotlinx.coroutines.flow.onEach

/**
 * The owner's page for one of their apks: the apk's facts, its description and banner images to
 * edit, then save or delete the listing.
 */
class SolveRioByOwnerFragment : BaseBindingFrag<FragmentSolveRioByOwnerBinding>() {

    override val layoutId: Int = R.layout.fragment_manage_apk_by_owner

    private val viewBinding: FragmentSolveRioByOwnerBinding by FragmentViewBindingDelegate(FragmentSolveRioByOwnerBinding::class.java, this)

    private val viewModel: SolveRioByOwnerVM by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One error handler serves both save and delete: it maps the throwable to a message and
        // shows it as a toast.
        val onFail: suspend (Throwable) -> Unit = { ErrorMessageMapper.fromThrowable(it).showToast(true) }
        // uniqueOnly makes each save result be handled once, and a successful save reloads the
        // data so the page shows what was stored.
        viewModel.onAsync(SolveRioByOwnerUS::updateState, uniqueOnly(), onFail) {
            ToastUtils.showShort(R.string.string_common_save_success)
            viewModel.loadManageInfo()
        }
        // A deleted listing has nothing left to manage, so the page closes.
        viewModel.onAsync(SolveRioByOwnerUS::deleteState, uniqueOnly(), onFail) { handleBackPress() }
        // Loading starts in onCreate, which runs once per fragment, so a recreated view does not
        // fetch again.
        viewModel.loadManageInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_manage_apk_title)
        viewBinding.btnSolveRioSave.setClickAction { viewModel.save() }
        viewBinding.btnSolveRioDelete.setClickAction { viewModel.delete() }
        // Saving waits for the banner uploads; the button stays off until it has finished.
        viewModel.eventsFlow.onEach {
            viewBinding.btnSolveRioSave.isEnabled = it is SolveRioByOwnerVM.Event.Finished
        }.collectIn(viewLifecycleOwner)
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val info = state.updateData
            if (info == null) {
                // Shows loading or failure from fetchState; the retry action calls loadManageInfo
                // again.
                viewBinding.rvSolveRio.setModels(state.fetchState.buildNormalFullStatusList({ viewModel.loadManageInfo() }))
                return@withState
            }
            // The three rows get fixed ids or keys, so each rebuild matches them to the rows
            // already on screen.
            viewBinding.rvSolveRio.setModels(
                listOf(
                    RvItemSolveRioTopInfoModel().id("top info")
                        .setIconUrl(info.iconUrl).setLabel(info.label).setPkgName(info.pkgName)
                        .setSignSha256(info.signSha256).setShowEdit(false),
                    ApkDescModel().setKey("desc").setInput(info.desc).setTextChange { viewModel.setDesc(it) },
                    ApkBannerModel().setKey("banner").setPreview(state.previewImage).setBannerModels(bannerModels(state)),
                )
            )
        }
    }

    /**
     * Local images act through their imageUri and remote ones through their imageInfo; both take
     * their id from path.
     */
    private fun bannerModels(state: SolveRioByOwnerUS): List<EpoxyModel<*>> = state.imageSet.map { image ->
        when (image) {
            is ImageWithSize.Local -> RvItemImageSelectedModel_().id(image.path).image(image.imageUri)
                .click { _, _, _, _ -> viewModel.selectLocalImage(image.imageUri) }
                .deleteClick { _, _, _, _ -> viewModel.removeLocalImage(image.imageUri) }

            is ImageWithSize.Remote -> RvItemImageSelectedModel_().id(image.path).image(image.imageInfo)
                .click { _, _, _, _ -> viewModel.selectRemoteImage(image.imageInfo) }
                .deleteClick { _, _, _, _ -> viewModel.removeRemoteImage(image.imageInfo) }
        }
    } + RvItemImageSelectPlusModel_().id("plus").click { _, _, _, _ -> pickImage() }

    private fun pickImage() {
        PictureSelectorHelper.createFromFragment(this, false)
            .setMaxSelectNum(1)
            .onSingleResult { it.toUri()?.let(viewModel::plusImage) }
    }
}
