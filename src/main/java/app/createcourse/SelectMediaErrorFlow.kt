package app.createcourse

import mediaselect.MediaSelectInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SelectMediaErrorFlow(
    private val error: Throwable,
) : suspend (FlowCollector<MediaSelectInfo>) -> Unit {

    // Emits nothing; the flow fails with the given error
    override suspend fun invoke(flow1: FlowCollector<MediaSelectInfo>) {
        throw error
    }

}
