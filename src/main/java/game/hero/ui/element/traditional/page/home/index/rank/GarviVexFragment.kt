package game.hero.ui.element.traditional.page.home.index.rank

import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyModel
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentGarviVexBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import garvivex.GarviVexUS
import garvivex.GarviVexVM
import models.IndexRankModel
import app.nav.IxreRixNavigator
import app.paging.PagingData
import viewmodel.FragmentUtils
import viewmodel.ViewModelDelegates
import viewmodel.ViewModelHelper
import viewmodel.ViewModelNotFoundException
import viewmodel.ViewModelOwner

class GarviVexFragment :
    BasePagingFragment<FragmentGarviVexBinding, GarviVexVM, GarviVexUS, SimpleApkInfo14>() {
    private val layoutResId = R.layout.fragment_index_rank
    private val viewBindingDelegate = FragmentViewBindingDelegate(
        FragmentGarviVexBinding::class.java, this
    )

    override val layoutId: Int
        get() = layoutResId
    override val viewBinding: FragmentGarviVexBinding by viewBindingDelegate
    override val topBarBackView: View?
        get() = null
    override val isBackgroundEnabled: Boolean
        get() = pagingEnabled
    /**
     * Looks the view model up in parent fragments before creating one, so the rank page shares an
     * existing instance when a parent already holds it.
     */
    private val viewModelDelegate: Lazy<GarviVexVM> = ViewModelDelegates.default().create(
        this,
        GarviVexFragment::viewModel,
        GarviVexVM::class,
        { GarviVexVM::class.java.name },
        GarviVexUS::class,
        true
    ) {
        // Without any parent fragment there is no owner to search or create in, so the lookup
        // fails outright.
        if (parentFragment == null) {
            throw ViewModelNotFoundException("There is no parent fragment for ${javaClass.name} so view model ${GarviVexVM::class.java.name} could not be found.")
        } else {
            var currentParentFragment: Fragment? = parentFragment
            val argumentsId =
                GarviVexVM::class.java.name
            // 1. First, try to find an existing view model in the parents, innermost first.
            while (currentParentFragment != null) {
                // Each failed lookup moves one level up; the loop ends once the outermost parent
                // has also failed.
                try {
                    return@create ViewModelHelper.create(
                        GarviVexVM::class.java,
                        GarviVexUS::class.java,
                        ViewModelOwner(
                            requireActivity(),
                            FragmentUtils.getHolder(this),
                            currentParentFragment
                        ),
                        argumentsId,
                        true
                    )
                } catch (e: ViewModelNotFoundException) {
                    currentParentFragment = currentParentFragment.parentFragment
                }
            }

            // 2. If not found, use the top-level parent to create the ViewModel.
            var topLevelFragment = parentFragment
            // Walks to the outermost fragment so a newly created view model is owned at the
            // highest level and can be found later by any nested fragment.
            while (topLevelFragment?.parentFragment != null) {
                topLevelFragment = topLevelFragment.parentFragment
            }

            // Here the existence flag is false and the initial state argument is passed, so this
            // call creates rather than finds; it runs only when every parent lookup threw.
            ViewModelHelper.create(
                GarviVexVM::class.java,
                GarviVexUS::class.java,
                ViewModelOwner(
                    requireActivity(),
                    FragmentUtils.getHolder(this),
                    topLevelFragment!!
                ),
                GarviVexVM::class.java.name,
                false,
                it
            )
        }
    }
    override val viewModel: GarviVexVM
            by viewModelDelegate
    override val pageName: String
        get() = title

    private val title = "首页-排行"
    private val pagingEnabled = true

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: GarviVexUS,
        pagingData: PagingData<SimpleApkInfo14>
    ) {
        // index is the zero-based position and nextIndex the one-based one; the first item gets 0
        // and 1.
        pagingData.list.forEachIndexed { index, info ->
            resultList += IndexRankModel().index(index)
                .nextIndex(index + 1)
                .info(info)
                .onClick { model, rank, view, position ->
                    val info = model.info()
                    IxreRixNavigator.openDetail(
                        apkId = info.apkId,
                    )
                }
        }
        // 添加分页组件
        resultList.buildNormalPagingStatusAuto(
            pagingData,
            viewModel
        )
    }
}
