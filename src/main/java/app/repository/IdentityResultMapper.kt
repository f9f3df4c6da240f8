/*
 * Passes a RespRequestDownloadResult through unchanged, as a stateless singleton that fits any
 * function of that type.
 */
package app.repository

import game.hero.data.network.entity.resp.RespRequestDownloadResult

internal object IdentityResultMapper : (RespRequestDownloadResult) -> RespRequestDownloadResult {
    override fun invoke(it: RespRequestDownloadResult): RespRequestDownloadResult = it
}
