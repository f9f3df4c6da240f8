/*
 * Shows the two-tab category page. The view model starts loading in onCreate, before any view
 * exists. onViewCreated then sets the top bar title, attaches a pager adapter built from the page
 * arguments, and reports each selected tab index back to the view model. invalidate() does
 * nothing, so this page does not redraw from view model state.
 */
package game.hero.ui.element.traditional.page.type

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragApkTypeBinding
import game.hero.ui.holder.impl.type.ApkTypeArgs
import game.hero.ui.holder.impl.type.ApkTypeVM

class ApkTypeFrag : BaseBindingFrag<FragApkTypeBinding>() {

    override fun getPageName(): String? = "分类-更多"

    override val layoutId: Int = R.layout.frag_apk_type

    override fun invalidate() {
        // no-op
    }

    protected val viewBinding: FragApkTypeBinding by FragmentViewBindingDelegate(FragApkTypeBinding::class.java, this)
    private val viewModel: ApkTypeVM by fragmentViewModel()

    private val args: ApkTypeArgs by args()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading here rather than in onViewCreated runs it once per fragment instance, not again
        // each time the view is recreated.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_apk_type_title)

        viewBinding.vpApkType.run {
            adapter = ApkTypePagerAdapter(this@ApkTypeFrag, args)

            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // The position is 0 for the game list and 1 for the app list, following the
                    // adapter's layout.
                    viewModel.selectPage(position)
                }
            })
        }
    }
}
