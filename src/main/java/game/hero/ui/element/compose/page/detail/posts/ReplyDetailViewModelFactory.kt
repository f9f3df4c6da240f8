/*
 * When invoked, resolves a Mavericks view model whose state is UrlClickUS, scoped to the given
 * activity.
 */
package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.ComponentActivity
import app.ui.urlclick.UrlClickUS
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass

@OptIn(InternalMavericksApi::class)
internal class ReplyDetailViewModelFactory<VM : MavericksViewModel<UrlClickUS>>(
    private val vmKClass: KClass<VM>,
    private val activity: ComponentActivity,
    private val viewModelClass: KClass<VM>,
) : Function0<VM> {
    /**
     * The model is stored under viewModelClass's name, so repeated calls within one activity share
     * one instance. The intent's "mavericks:arg" extra is the argument, or null when there are no
     * extras.
     */
    override fun invoke() = MavericksViewModelProvider.get(
        vmKClass.java,
        UrlClickUS::class.java,
        ActivityViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
        viewModelClass.java.name
    )
}
