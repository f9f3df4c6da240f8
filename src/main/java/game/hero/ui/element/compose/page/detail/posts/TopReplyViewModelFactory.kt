/*
 * On invocation, produces the activity-shared Mavericks view model whose state is PostsDetailUS.
 */
package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import posts.detail2.PostsDetailUS

@OptIn(InternalMavericksApi::class)
internal class TopReplyViewModelFactory<VM : MavericksViewModel<PostsDetailUS>>(
    private val vmKClass: KClass<VM>,
    private val activity: ComponentActivity,
    private val viewModelClass: KClass<VM>,
) : Function0<VM> {
    /**
     * The key is viewModelClass's name, so every invocation within one activity yields the same
     * instance. A missing extras bundle or a missing "mavericks:arg" entry gives a null argument.
     */
    override fun invoke() = MavericksViewModelProvider.get(
        vmKClass.java,
        PostsDetailUS::class.java,
        ActivityViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
        viewModelClass.java.name
    )
}
