/*
 * Emits the same captured signature string once for each Unit received, ignoring the value itself.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class SignatureMapCollector(
    private val `$this_map`: FlowCollector<String>,
    private val `$signature`: String,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        `$this_map`.emit(`$signature`)
    }
}
