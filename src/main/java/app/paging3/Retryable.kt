package app.paging3

/**
 * Implementers expose retry and reset as two separate operations.
 */
interface Retryable {
    fun retry()
    fun reset()
}
