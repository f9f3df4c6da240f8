/*
 * Callable type that takes three typed arguments and returns R through invoke.
 */
package functions

interface Function3<P1, P2, P3, R> : kotlin.Function<R> {
    abstract operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
