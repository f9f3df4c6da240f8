/*
 * Each time it is invoked, resolves a Mavericks view model over PostsDetailReplyUS state, scoped
 * to the given activity.
 */
package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyUS

@OptIn(InternalMavericksApi::class)
internal class ToggleTopViewModelFactory<VM : MavericksViewModel<PostsDetailReplyUS>>(
    private val vmKClass: KClass<VM>,
    private val activity: ComponentActivity,
    private val viewModelClass: KClass<VM>,
) : Function0<VM> {
    /**
     * Returns the instance already stored in this activity under viewModelClass's name, or else
     * creates one from vmKClass with PostsDetailReplyUS as its state class. The intent's
     * "mavericks:arg" extra is the argument, or null if it is absent.
     */
    override fun invoke() = MavericksViewModelProvider.get(
        vmKClass.java,
        PostsDetailReplyUS::class.java,
        ActivityViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
        viewModelClass.java.name
    )
}
