/*
 * Callable type that takes no arguments and returns R through invoke.
 */
package functions

interface Function0<R> : kotlin.Function<R> {
    abstract operator fun invoke(): R
}
