/*
 * When called, looks up or creates the activity's Mavericks view model over CreateReplyUS.
 */
package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.ComponentActivity
import app.reply.CreateReplyUS
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass

@OptIn(InternalMavericksApi::class)
internal class TopReplyViewModelProvider<VM : MavericksViewModel<CreateReplyUS>>(
    private val vmKClass: KClass<VM>,
    private val activity: ComponentActivity,
    private val viewModelClass: KClass<VM>,
) : Function0<VM> {
    /**
     * The model is keyed by viewModelClass's name and constructed from vmKClass, so later calls
     * from the same activity reuse it. The "mavericks:arg" extra, or null, becomes its argument.
     */
    override fun invoke() = MavericksViewModelProvider.get(
        vmKClass.java,
        CreateReplyUS::class.java,
        ActivityViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
        viewModelClass.java.name
    )
}
