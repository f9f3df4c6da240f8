/*
 * Reducer that fills a CreatePostsState for editing an existing post: text from the EditPosts
 * args, topics and apk info from the VM args, plus the supplied remote image and video lists.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.common.CreateVideoInfo

internal class EditPostsStateUpdater(
    private val vm: CreatePostsVM,
    private val imageList: List<CreateImageInfo.RemoteImg>,
    private val videoList: List<CreateVideoInfo.Remote>,
) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        // Precondition: the VM must hold EditPosts args, since any other args type makes this cast
        // throw.
        val arg = vm.args as CreatePostsArgs.EditPosts
        return state.copy(
            input = arg.content,
            topicList = vm.args.topicList,
            imageList = imageList,
            videoList = videoList,
            apkInfo = vm.args.apkInfo,
        )
    }
}
