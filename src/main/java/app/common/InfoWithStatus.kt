/*
 * Pairs an info value with a status value of an independent type.
 */
package app.common

data class InfoWithStatus<T, S>(
	val info: T,
	val status: S
)
