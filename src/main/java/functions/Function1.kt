/*
 * Callable type with one typed parameter whose invoke returns R.
 */
package functions

interface Function1<P1, R> : kotlin.Function<R> {
    abstract operator fun invoke(p1: P1): R
}
