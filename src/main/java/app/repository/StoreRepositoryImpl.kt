package app.repository

import app.data.mapper.StoreApkMapper
import app.data.mapper.StoreReserveApkMapper
import app.network.api.StoreApi
import app.store.category.StoreCategoryMapper
import game.hero.data.repository.store.StoreApkInfo
import game.hero.data.repository.store.StoreAreaParam
import game.hero.data.repository.store.StoreCategory
import game.hero.data.repository.store.StoreRankingType
import game.hero.data.repository.store.StoreRepository
import game.hero.data.repository.store.StoreReserveApkInfo
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

/**
 * Store listings backed by StoreApi; every list method returns a paged Flow built by
 * flowPagingWithDefaults, which applies the given mapper to each server item.
 */
internal class StoreRepositoryImpl(koin: Koin) : BaseRepository(koin), StoreRepository {

    /**
     * Resolved lazily from Koin on first access, so StoreApi must be registered before any list is
     * requested.
     */
    private val api: StoreApi by koin.inject()

    override fun getRankingList(
        pagingParam: PagingRequestParam<StoreApkInfo>,
        areaParam: StoreAreaParam,
        rankingParam: StoreRankingType
    ): Flow<PagingResponse<StoreApkInfo>> {
        // Ranking order comes from rankingParam.value sent as field; areaParam.reqValue selects
        // the region tag, and type is always "android".
        return flowPagingWithDefaults(pagingParam, StoreApkMapper::from) { pageParam ->
            api.loadStoreRank(
                pageParam = pageParam,
                tag = areaParam.reqValue,
                type = "android",
                field = rankingParam.value,
            )
        }
    }

    override fun getReserveList(
        pagingParam: PagingRequestParam<StoreReserveApkInfo>,
        areaParam: StoreAreaParam,
    ): Flow<PagingResponse<StoreReserveApkInfo>> {
        // Reserve list uses the subscribe-rank endpoint with no ranking field, mapped to
        // StoreReserveApkInfo rather than StoreApkInfo.
        return flowPagingWithDefaults(pagingParam, StoreReserveApkMapper::from) { pageParam ->
            api.loadSubscribeRank(
                pageParam = pageParam,
                tag = areaParam.reqValue,
                type = "android",
            )
        }
    }

    override fun getRecommendList(
        pagingParam: PagingRequestParam<StoreCategory>,
        areaParam: StoreAreaParam,
    ): Flow<PagingResponse<StoreCategory>> {
        // Items are categories, converted by StoreCategoryMapper, not individual apps.
        return flowPagingWithDefaults(pagingParam, StoreCategoryMapper::convert) { pageParam ->
            api.loadCalraLix(
                pageParam = pageParam,
                tag = areaParam.reqValue,
                type = "android",
            )
        }
    }

    override fun searchApk(
        pagingParam: PagingRequestParam<StoreApkInfo>,
        areaParam: StoreAreaParam,
        words: String
    ): Flow<PagingResponse<StoreApkInfo>> {
        // words is passed through unchanged; an empty string is not filtered here.
        return flowPagingWithDefaults(pagingParam, StoreApkMapper::from) { pageParam ->
            api.searchStore(
                pageParam = pageParam,
                tag = areaParam.reqValue,
                type = "android",
                words = words,
            )
        }
    }

    override fun getMoreRecommendList(
        pagingParam: PagingRequestParam<StoreApkInfo>,
        categoryId: String
    ): Flow<PagingResponse<StoreApkInfo>> {
        // Unlike the other lists, this one takes no area tag or type, only the category id.
        return flowPagingWithDefaults(pagingParam, StoreApkMapper::from) { pageParam ->
            api.loadCategoryGames(
                pageParam = pageParam,
                categoryId = categoryId,
            )
        }
    }
}
