/*
 * Callable type that takes four typed arguments and returns R through invoke.
 */
package functions

interface Function4Type<P1, P2, P3, P4, R> : kotlin.Function<R> {
    abstract operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
