/*
 * Registers the app's JSON adapters and adapter factories on the shared Moshi builder through the
 * configure hook of its base initializer. Among them are a response adapter, exact-type adapters
 * for ApiResult and org.json JSONObject, a seconds-to-millis adapter, a numeric-string factory, a
 * paging factory, and adapters for posts, square items and simple user info.
 */
package game.hero.data.network.impl.initializer

import app.json.adapter.EmptyAdapter
import app.json.adapter.GroupFileInfoAdapter
import app.json.adapter.JsonObjectAdapter
import app.json.adapter.KeyValueConfigFactory
import app.json.adapter.NumericStringAdapter
import app.json.adapter.PagingAdapter
import app.json.adapter.PostsInfoAdapter
import app.json.adapter.ResponseAdapter
import app.json.adapter.SecondsToMillisAdapter
import app.json.adapter.SimpleUserInfoAdapter
import app.json.adapter.SquareItemAdapter
import app.json.adapter.SquarePostsAdapter
import app.json.adapter.SquareWrapperAdapter
import app.json.adapter.ToJsonStringFactory
import com.squareup.moshi.Moshi
import game.hero.initializer.moshi.BaseMoshiConfigInitializer
import org.json.JSONObject
import app.response.ApiResult

class MoshiConfigInitializer : BaseMoshiConfigInitializer() {

    protected override fun Moshi.Builder.configure() {
        // Moshi asks adapters in the order they were added and uses the first one that returns
        // non-null for a type, and all of them come before Moshi's built-in adapters; so
        // ResponseAdapter wins over later entries, and moving a line can change which adapter
        // decodes a type.
        add(ResponseAdapter)
            .add(ApiResult::class.java, EmptyAdapter())
            .add(JSONObject::class.java, JsonObjectAdapter())
            .add(SecondsToMillisAdapter)
            .add(NumericStringAdapter.factory)
            .add(PagingAdapter.factory)
            .add(KeyValueConfigFactory)
            .add(GroupFileInfoAdapter.FACTORY)
            .add(SquarePostsAdapter.FACTORY)
            .add(PostsInfoAdapter)
            .add(SquareItemAdapter)
            .add(SquareWrapperAdapter)
            .add(ToJsonStringFactory)
            .add(SimpleUserInfoAdapter.FACTORY)
    }

}
