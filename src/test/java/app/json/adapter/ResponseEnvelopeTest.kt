/*
 * Checks how a Moshi instance built with the app's response adapters unwraps the {code, msg, data,
 * meta} envelope. A zero code yields the data, and a nonzero code throws an ApiException subtype
 * picked by the code. Paged bodies become a PagingResponse, and bodies without data map to the
 * shared ApiResult. Each test takes an adapter from the one moshi field, either with the
 * ResponseData qualifier through dataAdapter or by plain type. It then parses a literal body and
 * asserts on the value, or on the exception caught by failsWith.
 */
package app.json.adapter

import apierror.ApiException
import app.response.ApiResult
import app.response.KeyValuePair
import app.response.PagingResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo6
import game.hero.data.network.entity.detail.posts.RespPostsDetailTopInfo
import game.hero.data.network.entity.resp.GradeLowInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The response envelope {code, msg, data, meta}, read through a Moshi with the adapters that
 * MoshiConfigInitializer adds, in its order.
 */
class ResponseEnvelopeTest {

    /**
     * Moshi tries the added adapters and factories in the order they were added, ahead of its
     * built-ins, so reordering this chain could change which adapter claims a type or a qualified
     * request.
     */
    private val moshi = Moshi.Builder()
        .add(ResponseAdapter)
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
        .build()

    /** The adapter Retrofit's Moshi converter takes for a method annotated @ResponseData. */
    private inline fun <reified T> dataAdapter(): JsonAdapter<T> =
        moshi.adapter(T::class.java, setOf(ResponseData()))

    /**
     * Parses the body and returns the ApiException it throws, cast to E. The test fails if a
     * different ApiException subtype is thrown or if parsing returns normally. Exceptions that are
     * not ApiException propagate unchanged. The reified E lets the is-check run against the real
     * type at runtime.
     */
    private inline fun <reified E : ApiException> failsWith(body: String, adapter: JsonAdapter<*>): E {
        try {
            adapter.fromJson(body)
        } catch (e: ApiException) {
            // The message carries the caught exception, so a wrong subtype is named in the
            // failure.
            assertTrue("got $e", e is E)
            return e as E
        }
        fail("no exception for $body")
        // JUnit's fail always throws, but it is declared as a Java void method, so this throw is
        // what lets the function compile with return type E.
        throw AssertionError()
    }

    @Test
    fun codeZeroReturnsData() {
        // The data field comes before code in this body, so the result does not depend on the
        // envelope's field order.
        val info = dataAdapter<GradeLowInfo>()
            .fromJson("""{"data":{"can_upgrade":true},"code":0,"msg":"ok"}""")
        assertEquals(GradeLowInfo(canUpgrade = true), info)
    }

    @Test
    fun nonZeroCodesThrowByCode() {
        val adapter = dataAdapter<GradeLowInfo>()
        // Codes map to exceptions: 2000 gives UpgradeException with msg and data.can_upgrade, and
        // 4000 gives ShareUrlException with data.share_url. 5000 gives FatalApiException even with
        // no data field. Any other nonzero code, here 1001 with data null, gives CodeException
        // holding code and msg.
        val upgrade = failsWith<ApiException.UpgradeException>(
            """{"code":2000,"msg":"level","data":{"can_upgrade":true}}""", adapter)
        assertEquals("level", upgrade.msg)
        assertTrue(upgrade.canUpgrade)
        val share = failsWith<ApiException.ShareUrlException>(
            """{"code":4000,"msg":"times","data":{"can_upgrade":false,"share_url":"https://s/1"}}""", adapter)
        assertEquals("https://s/1", share.shareUrl)
        failsWith<ApiException.FatalApiException>("""{"code":5000,"msg":"fatal"}""", adapter)
        val other = failsWith<ApiException.CodeException>("""{"code":1001,"msg":"bad","data":null}""", adapter)
        assertEquals(1001, other.code)
        assertEquals("bad", other.msg)
    }

    @Test
    fun pagingTurnsDataAndPaginationIntoPagingResponse() {
        // The parameterized type carries RespSimpleApkInfo6 as the element type to whichever
        // factory claims PagingResponse. No ResponseData qualifier is used on this path.
        val type = Types.newParameterizedType(PagingResponse::class.java, RespSimpleApkInfo6::class.java)
        val adapter = moshi.adapter<PagingResponse<RespSimpleApkInfo6>>(type)
        val page = adapter.fromJson(
            """{"code":0,"msg":"ok","data":[{"game_id":"7","name":"Apk","icon":"/i.png","version":"1.0","size":42}],
               "meta":{"pagination":{"page_no":2,"page_total":5,"limit":1,"total":5}}}"""
        )!!
        // The data array becomes list, and meta.pagination maps page_no 2 to curPage, page_total 5
        // to totalPage and total 5 to totalCount. The limit value is not checked.
        assertEquals(listOf(RespSimpleApkInfo6("7", "Apk", "/i.png", "1.0", 42L)), page.list)
        assertEquals(2, page.curPage)
        assertEquals(5, page.totalPage)
        assertEquals(5, page.totalCount)
        // An error code in a paged response goes through the same rules.
        failsWith<ApiException.UpgradeException>(
            """{"code":2000,"msg":"level","data":{"can_upgrade":false},
               "meta":{"pagination":{"page_no":1,"page_total":0,"limit":20,"total":0}}}""", adapter)
    }

    @Test
    fun keyValueListGivenNonArrayIsEmptyAndRestIsRead() {
        // top_tag is an empty object rather than an array, yet parsing succeeds and the rest of
        // the body is still read. The items in other_top_tag use id and name fields.
        val info = moshi.adapter(RespPostsDetailTopInfo::class.java).fromJson(
            """{"is_game_top":false,"is_bbs_top":true,"recommend_top_type":0,"is_hidden":false,
               "top_tag":{},"other_top_tag":[{"id":"3","name":"Guides"}]}"""
        )!!
        // The non-array top_tag gives an empty list instead of an error. Each {id, name} item in
        // other_top_tag becomes KeyValuePair(id, name).
        assertEquals(emptyList<KeyValuePair>(), info.topTopicList)
        assertEquals(listOf(KeyValuePair("3", "Guides")), info.otherTopicList)
    }

    @Test
    fun keyValuePairWithoutConfigReadsKeyAndValue() {
        // A KeyValuePair read on its own, without the list config, takes its fields from key and
        // value rather than id and name.
        assertEquals(KeyValuePair("1", "Action"), moshi.adapter(KeyValuePair::class.java).fromJson("""{"key":"1","value":"Action"}"""))
    }

    @Test
    fun bodyWithoutDataIsApiResult() {
        // assertSame requires the same ApiResult.instance object from both paths: the qualified
        // path with data null, and the plain adapter with data absent.
        assertSame(ApiResult.instance, dataAdapter<ApiResult>().fromJson("""{"code":0,"msg":"ok","data":null}"""))
        assertSame(ApiResult.instance, moshi.adapter(ApiResult::class.java).fromJson("""{"code":0,"msg":"ok"}"""))
    }
}
