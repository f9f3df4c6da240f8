/*
 * Maps a Unit flow to a String flow: through SignatureMapCollector, each upstream emission is
 * replaced by the captured signature.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SignatureFlow(private val `$this_map`: Flow<Unit>, private val `$signature`: String) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        `$this_map`.collect(SignatureMapCollector(collector, `$signature`))
    }
}
