/*
 * Square data contract that returns flows: community info for an apk, and post pages for that apk
 * selected by tab and sort key-values.
 */
package app.square.repo

import community.CommunityApkInfo
import community.PostsListItem
import game.hero.data.entity.common.KeyValue
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse

interface SquareRepository {

	fun observeApk(
		apkId: String
	): Flow<CommunityApkInfo>

	fun pagePosts(
		pagingParam: PagingRequestParam<PostsListItem>,
		apkId: String,
		tabInfo: KeyValue,
		sortInfo: KeyValue
	): Flow<PagingResponse<PostsListItem>>
}
