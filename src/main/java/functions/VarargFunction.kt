/*
 * Callable type that takes any number of untyped arguments and is also a FunctionBase.
 */
package functions

interface VarargFunction<R> : kotlin.Function<R>, kotlin.jvm.internal.FunctionBase<R> {
    abstract operator fun invoke(vararg args: Any?): R
}
