package app.repository

import app.network.api.UserSearchService
import paging2.PagingRequestParam
import app.paging2.PagingRepository
import paging2.PagingResponse
import app.search2.FindUserMapper
import app.user3.SearchUserResult
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin

/**
 * 找用户的实现类
 */
class FindRepositoryImpl(koin: Koin) : BaseRepository(koin), PagingRepository {
    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val api: UserSearchService by koin.inject()

    override fun loadPagedRecords(
        pagingParam: PagingRequestParam<SearchUserResult>,
        input: String
    ): Flow<PagingResponse<SearchUserResult>> {
        // Each page is fetched with the same keyword, and every result is converted by
        // FindUserMapper.convert.
        return flowPagingOf2(pagingParam, FindUserMapper::convert, block = {
            api.searchUserPage(it, input)
        }
        )
    }
}
