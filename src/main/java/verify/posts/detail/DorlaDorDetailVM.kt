/*
 * Drives the post verify screen: it fetches the post for the id taken from the screen arguments,
 * lets the user toggle topics inside the loaded detail, then submits a status along with the
 * chosen topics. All results land in the shared state. postResult reads the topic list from
 * fetchDataAsync, so a detail must be loaded first.
 */
package verify.posts.detail

import app.apk.api.ApkApi
import app.paging3.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import app.async.updateData
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.common.KeyValue
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import app.verify.posts.DorlaDorStatus
import org.koin.core.Koin

class DorlaDorDetailVM(
    koin: Koin,
    private val postsId: String
) : BaseViewModel<DorlaDorDetailUS>(
    initialState = DorlaDorDetailUS()
) {
    /**
     * Resolved lazily from Koin on first use.
     */
    private val repository by koin.inject<ApkApi>()

    companion object : ViewModelFactory<DorlaDorDetailVM, DorlaDorDetailUS>() {
        // Takes postsId from PostsDetailArgs, so the screen must be opened with those arguments.
        override fun create(context: ViewModelContext, koin: Koin): DorlaDorDetailVM =
            DorlaDorDetailVM(
                koin = koin,
                postsId = context.args<PostsDetailArgs>().postsId
            )
    }

    fun loadData() {
        loadData(
            DorlaDorDetailUS::fetchDataAsync,
            { copy(fetchDataAsync = it) },
            flowBlock = {
                if (fetchDataAsync.shouldLoad) repository.getPosts(postsId)
                else null
            })
    }

    fun postResult(info: DorlaDorStatus) = loadData(
        DorlaDorDetailUS::postVerifyAsync,
        { copy(postVerifyAsync = it) },
        flowBlock = {
            val curTopics = fetchDataAsync()?.curTopicList
            if(curTopics != null) repository.updatePosts(postsId, info, curTopics) else null
        }
    )

    fun reloadData() = loadData(
        DorlaDorDetailUS::fetchDataAsync,
        { copy(fetchDataAsync = it) },
        flowBlock = {
            repository.getPosts(postsId)
        })

    fun toggleInfo(info: KeyValue) {
        setState {
            copy(
                fetchDataAsync = fetchDataAsync.updateData {
                    copy(
                        curTopicList = if (curTopicList.contains(info)) curTopicList - info else curTopicList + info
                    )
                }
            )
        }
    }
}
