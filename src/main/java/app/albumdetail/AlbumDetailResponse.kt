/*
 * Pairs optional album detail info with one paged response of CyriRaInfo items.
 */
package app.albumdetail

import app.album.CyriRaInfo
import app.album.AlbumDetail
import paging2.PagingResponse

data class AlbumDetailResponse(val detailInfo: AlbumDetail?, val pagingResponse: PagingResponse<CyriRaInfo>)
