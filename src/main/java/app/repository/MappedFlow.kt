/*
 * Turns a flow of download results into a flow of their apk ids: collecting it collects the source
 * and forwards each result's apkId, in the same order.
 */
package app.repository

import game.hero.data.network.entity.resp.RespRequestDownloadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(private val source: Flow<RespRequestDownloadResult>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Nothing runs until collect is called, and each collect subscribes to the source again.
        return source.collect(MappingCollector(collector))
    }

    private class MappingCollector(private val collector: FlowCollector<String>) :
        FlowCollector<RespRequestDownloadResult> {
        override suspend fun emit(value: RespRequestDownloadResult) = collector.emit(value.apkId)
    }
}
