/*
 * Resolves a Mavericks view model with PostsDetailUS state, scoped to the given activity. Being a
 * Function0, it fits a lazy delegate. Each call goes through MavericksViewModelProvider, which
 * returns the stored instance for the key or creates one.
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
class ViewModelFactoryA<VM : MavericksViewModel<PostsDetailUS>>(
    private val viewModelClass: KClass<VM>,
    private val activity: ComponentActivity,
    private val viewModelKeyClass: KClass<VM>,
) : Function0<VM> {
    override fun invoke(): VM {
        // The Java name of viewModelKeyClass is the store key, so factories that share a key class
        // resolve to the same stored view model.
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            PostsDetailUS::class.java,
            ActivityViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
            viewModelKeyClass.java.name
        )
    }
}
