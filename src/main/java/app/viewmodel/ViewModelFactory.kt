package app.viewmodel

import android.content.ComponentCallbacks
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/**
 * ViewModel factory base class
 *
 * Resolves the Koin instance from the fragment (or else the activity) of the context.
 * Subclasses override one of the create() overloads to instantiate the ViewModel;
 * the overload without state is tried first, the one with state is used when it returns null.
 */
abstract class ViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>:MavericksViewModelFactory<VM,S>{
    /**
     * Default returns null so the factory falls through to the state-taking overload; a subclass
     * overrides whichever one it needs.
     */
    protected open fun create(
        context: ViewModelContext,
        koin: Koin,
    ): VM? = null
    protected open fun create(context: ViewModelContext, koin: Koin, state: S): VM? = null
    final override fun create(
        viewModelContext: ViewModelContext,
        state: S
    ): VM? {
        // A fragment context resolves Koin from the fragment so fragment-level scoping applies;
        // any other context falls back to the activity.
        val scope: ComponentCallbacks =viewModelContext.run { if(this is FragmentViewModelContext) fragment else activity }
        val koin=scope.getKoin()
        // If neither overload is overridden this returns null.
        return create(viewModelContext, koin) ?: create(viewModelContext, koin, state)
    }
}
