package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** Lets through only the lists in which at least one item matches [predicate]. */
fun <T> Flow<List<T>>.filterAny(predicate: (T) -> Boolean): Flow<List<T>> = filter { list -> list.any(predicate) }
