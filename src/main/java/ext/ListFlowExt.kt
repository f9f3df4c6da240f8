package ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps, in every emitted list, only the items that match [predicate].
 */
fun <T> Flow<List<T>>.filter2(predicate: (T) -> Boolean): Flow<List<T>> = map { list -> list.filter(predicate) }

/**
 * Maps every item of every emitted list with [transform].
 */
fun <T, R> Flow<List<T>>.map2(transform: (T) -> R): Flow<List<R>> = map { list -> list.map(transform) }

/**
 * Maps every item of the list with [transform].
 */
fun <T, R> List<T>.mapList(transform: (T) -> R): List<R> = map(transform)
