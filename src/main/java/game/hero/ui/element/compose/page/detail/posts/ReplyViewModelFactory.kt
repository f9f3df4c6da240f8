/*
 * When invoked, builds or reuses a view model holding SearchState, scoped to the given activity.
 */
package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import search.SearchState

@OptIn(InternalMavericksApi::class)
internal class ReplyViewModelFactory<VM : MavericksViewModel<SearchState>>(
    private val vmKClass: KClass<VM>,
    private val activity: ComponentActivity,
    private val viewModelClass: KClass<VM>,
) : Function0<VM> {
    /**
     * vmKClass gives the class to construct, while viewModelClass only supplies the lookup key.
     * The "mavericks:arg" intent extra supplies the arguments, with null used when the intent
     * carries no extras.
     */
    override fun invoke() = MavericksViewModelProvider.get(
        vmKClass.java,
        SearchState::class.java,
        ActivityViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
        viewModelClass.java.name
    )
}
