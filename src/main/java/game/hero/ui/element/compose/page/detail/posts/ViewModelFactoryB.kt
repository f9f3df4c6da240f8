/*
 * Gives a no-argument way to get the activity-scoped view model backing DorlaDorDetailUS state.
 * The view model is looked up on first use, not when the factory is built, so the activity's
 * intent must already be set when invoke runs.
 */
package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import verify.posts.detail.DorlaDorDetailUS

/**
 * Same construction as ViewModelFactoryA, but for view models holding DorlaDorDetailUS; the
 * arguments come from the same intent key.
 */
@OptIn(InternalMavericksApi::class)
class ViewModelFactoryB<VM : MavericksViewModel<DorlaDorDetailUS>>(
    private val viewModelClass: KClass<VM>,
    private val activity: ComponentActivity,
    private val viewModelKeyClass: KClass<VM>,
) : Function0<VM> {
    /**
     * The class to instantiate and the store key come from separate KClass parameters. Passing the
     * same key class to several factories makes them resolve to one stored instance. When the
     * intent carries no extras, the initial arguments are null.
     */
    override fun invoke(): VM {
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            DorlaDorDetailUS::class.java,
            ActivityViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
            viewModelKeyClass.java.name
        )
    }
}
