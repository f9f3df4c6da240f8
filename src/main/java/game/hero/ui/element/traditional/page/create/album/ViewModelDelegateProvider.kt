/*
 * Lets a fragment declare its CreateAlbumViewModel through a property delegate, passing the
 * Mavericks delegate factory a fixed view model class, state class, key and creation function. The
 * key comes from keyViewModelClass, not the property, so delegates given the same key class ask
 * for the same key, matching the name ViewModelFactory uses.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package game.hero.ui.element.traditional.page.create.album

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import app.album.state.CreateAlbumUS
import app.album.state.CreateAlbumViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

private class ViewModelDelegateProvider<T>(
        private val viewModelClass: KClass<CreateAlbumViewModel>,
        private val forceNew: Boolean,
        private val factory: (MavericksStateFactory<CreateAlbumViewModel, CreateAlbumUS>) -> CreateAlbumViewModel,
        private val keyViewModelClass: KClass<CreateAlbumViewModel>
) : MavericksDelegateProvider<T, CreateAlbumViewModel>() where T : Fragment, T : MavericksView {
    /**
     * Kotlin calls this when the delegated property is declared; the returned Lazy defers creating
     * the view model until the property is first read.
     */
    override fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<CreateAlbumViewModel> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                    thisRef,
                    property,
                    viewModelClass,
                    // the view model is keyed by its class name
                    { keyViewModelClass.java.name },
                    CreateAlbumUS::class,
                    forceNew,
                    factory
            )
}
