/*
 * Adapts store listing endpoints to StoreDataSource. Each override passes the caller's paging
 * parameters and a mapper to flowPagingOf, along with a lambda that makes one StoreApi call for
 * whatever page parameter it is handed. The area-scoped methods send areaParam.reqValue and the
 * fixed platform string "android"; the category-games method sends only the category id.
 */
package app.repository

import app.data.mapper.StoreApkMapper
import app.data.mapper.StoreReserveApkMapper
import app.network.api.StoreApi
import app.store.category.StoreCategoryMapper
import app.store.StoreApk
import game.hero.data.repository.store.StoreAreaParam
import app.store.StoreCategoryInfo
import game.hero.data.repository.store.StoreRankingType
import app.store.StoreDataSource
import app.store.StoreReserveApk
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

/**
 * Store listings backed by StoreApi; every list method returns a paged Flow built by
 * flowPagingOf, which applies the given mapper to each server item.
 */
internal class StoreRepositoryImpl(koin: Koin) : BaseRepository(koin), StoreDataSource {

    /**
     * Koin's inject is lazy, so StoreApi is resolved from the constructor's Koin instance on first
     * access, not when the repository is built.
     */
    private val api: StoreApi by koin.inject()

    override fun fetchRankedApks(
        pagingParam: PagingRequestParam<StoreApk>,
        areaParam: StoreAreaParam,
        rankingParam: StoreRankingType
    ): Flow<PagingResponse<StoreApk>> {
        // The lambda receives the per-page parameter from flowPagingOf rather than the caller's
        // pagingParam, so every page request carries its own position.
        return flowPagingOf(pagingParam, StoreApkMapper::map) { pageParam ->
            api.loadStoreRank(
                param = pageParam,
                area = areaParam.reqValue,
                type = "android",
                key = rankingParam.value,
            )
        }
    }

    /**
     * Uses the subscribe-rank endpoint with no ranking key, and maps each item to StoreReserveApk
     * instead of StoreApk.
     */
    override fun fetchReservedApks(
        pagingParam: PagingRequestParam<StoreReserveApk>,
        areaParam: StoreAreaParam,
    ): Flow<PagingResponse<StoreReserveApk>> {
        return flowPagingOf(pagingParam, StoreReserveApkMapper::map) { pageParam ->
            api.loadSubscribeRank(
                param = pageParam,
                area = areaParam.reqValue,
                type = "android",
            )
        }
    }

    /**
     * Categories get their own mapper, StoreCategoryMapper::convert, because the items are
     * StoreCategoryInfo rather than apps.
     */
    override fun fetchCategories(
        pagingParam: PagingRequestParam<StoreCategoryInfo>,
        areaParam: StoreAreaParam,
    ): Flow<PagingResponse<StoreCategoryInfo>> {
        return flowPagingOf(pagingParam, StoreCategoryMapper::convert) { pageParam ->
            api.loadCalraLix(
                param = pageParam,
                area = areaParam.reqValue,
                type = "android",
            )
        }
    }

    override fun searchApks(
        pagingParam: PagingRequestParam<StoreApk>,
        areaParam: StoreAreaParam,
        words: String
    ): Flow<PagingResponse<StoreApk>> {
        return flowPagingOf(pagingParam, StoreApkMapper::map) { pageParam ->
            api.searchStore(
                param = pageParam,
                area = areaParam.reqValue,
                type = "android",
                words = words,
            )
        }
    }

    /**
     * Unlike the other listings, this call sends no area or platform value, only the category id.
     */
    override fun fetchCategoryApks(
        pagingParam: PagingRequestParam<StoreApk>,
        categoryId: String
    ): Flow<PagingResponse<StoreApk>> {
        return flowPagingOf(pagingParam, StoreApkMapper::map) { pageParam ->
            api.loadCategoryGames(
                param = pageParam,
                id = categoryId,
            )
        }
    }
}
