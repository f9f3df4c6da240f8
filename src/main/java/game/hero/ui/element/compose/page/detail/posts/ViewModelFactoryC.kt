/*
 * Resolves an activity-scoped Mavericks view model holding ShareTextState. The share feature on
 * this page can then get its view model lazily through a no-argument call.
 */
package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import app.sharetext.ShareTextState

@OptIn(InternalMavericksApi::class)
class ViewModelFactoryC<VM : MavericksViewModel<ShareTextState>>(
    private val viewModelClass: KClass<VM>,
    private val activity: ComponentActivity,
    private val viewModelKeyClass: KClass<VM>,
) : Function0<VM> {
    override fun invoke(): VM {
        // The lookup is keyed by the name of viewModelKeyClass, and the initial arguments come
        // from the "mavericks:arg" intent extra, or null when the intent has no extras.
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            ShareTextState::class.java,
            ActivityViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
            viewModelKeyClass.java.name
        )
    }
}
