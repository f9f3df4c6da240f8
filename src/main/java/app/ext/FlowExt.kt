/*
 * Thin wrappers over single kotlinx.coroutines and stdlib calls, naming the IO dispatcher and
 * mapping steps so call sites read as one word.
 */
package app.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Runs the upstream on the IO dispatcher.
 */
fun <T> Flow<T>.flowOnIo(): Flow<T> = flowOn(Dispatchers.IO)

/**
 * Maps each emission with [transform].
 */
fun <T, R> Flow<T>.mapFlow(transform: suspend (T) -> R): Flow<R> = map(transform)

/**
 * Maps each emission with [transform], the mapping and the upstream running on the IO dispatcher.
 */
fun <T, R> Flow<T>.mapOnIo(transform: suspend (T) -> R): Flow<R> = map(transform).flowOn(Dispatchers.IO)

/**
 * Adds every element to [destination].
 */
fun <T> Iterable<T>.addTo(destination: MutableCollection<in T>) {
    // Nothing is cleared first, so existing elements stay and a list destination keeps duplicates.
    destination.addAll(this)
}
