/*
 * Callable type that takes two typed arguments and returns R through invoke.
 */
package functions

interface Function2<P1, P2, R> : kotlin.Function<R> {
    abstract operator fun invoke(p1: P1, p2: P2): R
}
