/*
 * Shared base for the create-album child pages. It binds the common child layout and its search
 * include, and resolves the CreateAlbumViewModel owned by the parent fragment. Once the view
 * exists it keeps a counter showing the size of apkList and sets the search hint.
 */
package game.hero.ui.element.traditional.page.create.album.child

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.airbnb.mvrx.parentFragmentViewModel

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCreateAlbumChildBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import app.album.state.CreateAlbumViewModel

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

abstract class BaseCreateAlbumFragment : BaseBindingFrag<FragmentCreateAlbumChildBinding>() {

    override val layoutId = R.layout.fragment_create_album_child

    protected open val viewBinding: FragmentCreateAlbumChildBinding by FragmentViewBindingDelegate(
        FragmentCreateAlbumChildBinding::class.java,
        this
    )

    protected val searchBinding: IncludeCommonSearchBinding by FragmentViewBindingDelegate(
        IncludeCommonSearchBinding::class.java,
        this
    )

    /**
     * Resolved from the parent fragment, so these children share one view model with their host.
     * The fragment therefore has to be nested inside a parent that provides this view model.
     */
    protected val parentViewModel: CreateAlbumViewModel by parentFragmentViewModel()

    override fun getTopBarBackView(): View? = null

    /**
     * Left empty because the count is drawn by the flow collected in onViewCreated.
     */
    override fun invalidate() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only changes in the size reach the text. A list going from 2 to 3 entries shows "3",
        // while a state change that keeps 2 entries does not touch the view. Because the flow is
        // launched in the view lifecycle scope, it is cancelled when the view is destroyed, so the
        // binding is not written after that.
        parentViewModel.stateFlow.map { it.apkList.size }.distinctUntilChanged().onEach {
            viewBinding.tvCreateAlbumCount.text = it.toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        searchBinding.etCommonSearchInput.setHint(R.string.string_create_album_search)
    }
}
