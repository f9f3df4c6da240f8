package app.repository

import app.network.api.UserSearchService
import paging2.PagingRequestParam
import app.paging2.PagingResponse
import app.search2.FindUserMapper
import app.user3.SearchUserResult
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin

/**
 * 找用户的实现类
 */
class FindRepositoryImpl(koin: Koin) : BaseRepository(koin), FindRepository {
    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val api: UserSearchService by koin.inject()

    override fun findUser(
        pagingParam: PagingRequestParam<SearchUserResult>,
        keyword: String?
    ): Flow<PagingResponse<SearchUserResult>> {
        // Each page is fetched with the same keyword, which may be null, and every result is
        // converted by FindUserMapper.convert.
        return flowPagingOf2(pagingParam, FindUserMapper::convert, requester = {
            api.searchUserPage(it, keyword)
        }
        )
    }
}
