/*
 * Hosts CreatePostsFragment in an activity whose arguments are CreatePostsArgs, with argClass
 * naming that type to the base class.
 */
package game.hero.ui.element.traditional.page.create.posts

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs

class CreatePostsActivity : BaseParcelableFragmentActivity<CreatePostsArgs>() {

    override fun onPreCreate() {
        super.onPreCreate()
        // Turns off decor fitting before creation, so content can draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override val argClass: Class<CreatePostsArgs> = CreatePostsArgs::class.java

    /**
     * The args are ignored here, and the fragment is created without arguments.
     */
    override fun createFragment(args: CreatePostsArgs?): Fragment {
        return CreatePostsFragment()
    }
}
