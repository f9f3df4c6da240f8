/*
 * Builds a bottom dialog whose content is a ViewPager2 of pages from CreateAlbumPagerAdapter, tied
 * to a tab layout through ViewPager2Delegate. The adapter is created from the fragment given to
 * the constructor, which is why that parameter is kept as a field. All setup happens in onCreate,
 * in this order: close button, then pager and tabs, then the root height.
 */
package game.hero.ui.element.traditional.page.create.album.dialog

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogCreateAlbumSelectBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.create.album.CreateAlbumPagerAdapter

/**
 * 添加应用的弹窗
 *
 */
@SuppressLint("ViewConstructor")
class CreateCyriRaDialog(
    private val fragment: Fragment,
) : BaseBottomDialog<DialogCreateAlbumSelectBinding>(fragment) {
    /**
     * The layout comes from the overridden layoutRes property, not from a constructor argument as
     * in the base class call.
     */
    override val layoutRes: Int = R.layout.dialog_create_album_select

    override fun createBinding(view: View): DialogCreateAlbumSelectBinding {
        return DialogCreateAlbumSelectBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.btnDialogCreateAlbumSelectClose.setClickAction { dismiss() }
        viewBinding.vp2DialogCreateAlbumSelect.apply {
            // The adapter is set on the pager before install links the same pager to the tab
            // layout.
            adapter = CreateAlbumPagerAdapter(fragment)
            ViewPager2Delegate.install(this, viewBinding.tlDialogCreateAlbumSelect)
        }
        // For example, a screen height of 2340 px at density 3 turns 322dp into 966 px, so the
        // root gets 1374 px.
        viewBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            // The height is the screen height from ScreenUtils minus 322dp converted to pixels by
            // SizeUtils.
            height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(322f)
        }
    }

}
