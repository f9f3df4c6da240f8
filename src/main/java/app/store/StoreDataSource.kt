/*
 * Contract for loading store lists as flows of paging responses. Each call takes a
 * PagingRequestParam typed to the item it returns. Every method except fetchCategoryApks also
 * takes a StoreAreaParam. Ranked, search and category results yield StoreApk, reservations yield
 * StoreReserveApk, and category lists yield StoreCategoryInfo.
 */
package app.store

import game.hero.data.repository.store.StoreAreaParam
import game.hero.data.repository.store.StoreRankingType
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse

internal interface StoreDataSource {

    fun fetchRankedApks(
        pagingParam: PagingRequestParam<StoreApk>,
        areaParam: StoreAreaParam, rankingParam: StoreRankingType
    ): Flow<PagingResponse<StoreApk>>

    fun fetchReservedApks(
        pagingParam: PagingRequestParam<StoreReserveApk>, areaParam: StoreAreaParam
    ): Flow<PagingResponse<StoreReserveApk>>

    fun fetchCategories(
        pagingParam: PagingRequestParam<StoreCategoryInfo>, areaParam: StoreAreaParam
    ): Flow<PagingResponse<StoreCategoryInfo>>

    fun searchApks(
        pagingParam: PagingRequestParam<StoreApk>, areaParam: StoreAreaParam, words: String
    ): Flow<PagingResponse<StoreApk>>

    fun fetchCategoryApks(
        pagingParam: PagingRequestParam<StoreApk>, categoryId: String
    ): Flow<PagingResponse<StoreApk>>

}
