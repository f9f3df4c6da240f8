/*
 * Builds a JSON filter body for a paged apk-group query and fetches one page through the
 * repository's API, with the receiver PageParam supplying the paging.
 */
package app.repository

import app.filter.ApkTypeFilterItem
import app.response.PagingResponse
import game.hero.data.entity.index.GarviVexSort
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo12
import org.json.JSONArray
import org.json.JSONObject
import app.query.PageParam

internal suspend fun PageParam.loadApkListByTypeCont(
    types: List<ApkTypeFilterItem>,
    isGame: Boolean,
    repo: ApkRepositoryImpl
): PagingResponse<RespSimpleApkInfo12> {
    val json = JSONObject()
    // Filters without selected items are skipped; each remaining one becomes its key mapped to an
    // array of item keys, so a filter holding items a and b yields that key with [a, b].
    types.filter { it.list.isNotEmpty() }.forEach { i ->
        val arr = JSONArray()
        i.list.forEach { arr.put(it.key) }
        json.put(i.key, arr)
    }
    // no filter given: fall back to the download-time ranking
    if (types.isEmpty()) {
        // The check uses the unfiltered list, so filters that are present but all empty add
        // neither arrays nor this type key.
        json.put("type", GarviVexSort.DloadTime.instance.value)
    }
    json.put("is_game", isGame)
    val resp = repo.apiOf().getApkGroupPage(this, json)
    return resp
}
