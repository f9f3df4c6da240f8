/*
 * Video variant of the grid cell that reveals the video group.
 */
package game.hero.ui.element.traditional.page.create.posts.rv

import android.content.Context
import androidx.core.view.isVisible

class RvItemCreatePostsVideo(context: Context) : RvItemCreatePostsGrid(context) {
    init {
        // The group is shown once per instance in init, and nothing here hides it again.
        viewBinding.groupRvItemCreatePostsVideo.isVisible = true
    }
}
