package util

/**
 * Maps every item with [transform], run with the item as its receiver.
 */
inline fun <T, R> List<T>.mapSelf(transform: T.() -> R): List<R> = map { it.transform() }

/**
 * Maps every item with [transform], run with the item as its receiver, and drops null results.
 */
inline fun <T, R : Any> List<T>.mapNotNullSelf(transform: T.() -> R?): List<R> = mapNotNull { it.transform() }
