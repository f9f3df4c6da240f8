/*
 * Builds a CreateAlbumViewModel for a fragment by wrapping its activity, arguments and the
 * fragment itself in a FragmentViewModelContext, then asking the Mavericks provider for the
 * instance stored under the key class's name, with the given state factory supplying the initial
 * state.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package game.hero.ui.element.traditional.page.create.album

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import app.album.state.CreateAlbumUS
import app.album.state.CreateAlbumViewModel
import kotlin.reflect.KClass

private class ViewModelFactory(
        private val viewModelClass: KClass<CreateAlbumViewModel>,
        private val fragment: Fragment,
        private val keyViewModelClass: KClass<CreateAlbumViewModel>
) : (MavericksStateFactory<CreateAlbumViewModel, CreateAlbumUS>) -> CreateAlbumViewModel {
    override fun invoke(stateFactory: MavericksStateFactory<CreateAlbumViewModel, CreateAlbumUS>): CreateAlbumViewModel {
        // requireActivity throws if the fragment is not attached to an activity, so this must run
        // only while it is attached.
        val requireActivity = fragment.requireActivity()
        val from = fragment._fragmentArgsProvider()
        val viewModelContext = FragmentViewModelContext(requireActivity, from, fragment)
        return MavericksViewModelProvider.get(viewModelClass.java, CreateAlbumUS::class.java, viewModelContext, keyViewModelClass.java.name, initialStateFactory = stateFactory)
    }
}
