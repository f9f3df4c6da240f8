package game.hero.ui.element.traditional.page.manage.record.update

import android.os.Bundle
import android.view.View
import apk.status.click.ApkStatusClickUseCase
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.addModel
import game.hero.ui.element.traditional.ext.buildNormalFullStatusList
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import game.hero.ui.element.traditional.page.manage.record.rv.ManageRecordUpdateModel
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmptyModel
import game.hero.ui.element.traditional.usecase.ObserveDloadUseCase
import ui.apkstatus2.ApkBtnStatusViewModel
import game.hero.ui.holder.impl.manage.record.update.ManageUpdateRecordState
import game.hero.ui.holder.impl.manage.record.update.ManageUpdateRecordVM

class SoltaBexFrag : BaseBindingFrag<FragmentCommonRefreshRvBinding>() {

  override val layoutId: Int = R.layout.fragment_common_refresh_rv

  override val topBarBackView: View?
    get() = null

  private val viewBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

  private val rvBinding by FragmentViewBindingDelegate(IncludeCommonRefreshRvBinding::class.java, this)

  /**
   * Scoped to the parent fragment, so this page shares its state and load calls with the parent
   * rather than owning a copy.
   */
  private val viewModel: ManageUpdateRecordVM by parentFragmentViewModel()

  private val apkBtnStatusViewModel: ApkBtnStatusViewModel by fragmentViewModel()

  /**
   * Created on first use inside a click, after the parent view model can be resolved.
   */
  private val observeDloadUseCase by lazy { ObserveDloadUseCase(this, viewModel) }

  private val btnStatusProvider by lazy {
    ApkStatusClickUseCase.createForFragment(this) { apkBtnStatusViewModel }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Pull-to-refresh and the reload actions all go through the same loadData call on the shared
    // view model.
    rvBinding.srlCommon.setOnRefreshListener { viewModel.loadData() }
  }

  override fun invalidate() = withState(
    viewModel,
    uiStateRenderer
  )

  /**
   * Rebuilds the whole list from state on every call; the refresh layout's state follows the load
   * state before the rows are set.
   */
  private val uiStateRenderer: (ManageUpdateRecordState) -> Unit = { uiState ->
    val models = mutableListOf<EpoxyModel<*>>()
    rvBinding.srlCommon.applyRefreshState(uiState.loadState)
    uiState.items.forEach {
      // Rows are keyed by apkId, so two items with the same apkId would collide in the list.
      models += ManageRecordUpdateModel()
        .id(it.data.apkInfo.apkId)
        .info(it.data)
        .btnStatus(it.btnStatus)
        .onBtnStatusClick { model, _, _, _ ->
          btnStatusProvider.handleButtonClick(model.btnStatus(), null) {
            // the click result needs no handling on this page
          }
        }
        .onInfoClick { model, _, _ ->
          val info = model.info()
          observeDloadUseCase.observe(
            info.apkInfo.apkId,
            info.apkInfo.packageName,
            info.apkInfo.versionName,
            ""
          )
        }
        .onDownloadClick { model, _ ->
          val apkInfo = model.info().apkInfo
          // Passes the same empty last argument as the observe call above.
          observeDloadUseCase.remove2(apkInfo.apkId, apkInfo.packageName, "")
        }
    }
    if (uiState.loadState is Success<*> && uiState.items.isEmpty()) {
      // Only a successful load with no items shows the empty row, whose reload click calls
      // loadData again; loading and failure states come from buildNormalFullStatusList instead.
      RvItemStatusFullEmptyModel()
        .id("empty")
        .onReloadClick(viewModel::loadData)
        .addModel(models)
    } else {
      models += uiState.loadState.buildNormalFullStatusList(
        viewModel::loadData
      )
    }
    rvBinding.rvCommon.setModelsWithHolders(models)
  }
}
