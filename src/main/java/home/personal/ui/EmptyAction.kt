/*
 * Serves wherever a () -> Unit is required but nothing should happen.
 */
package home.personal.ui

/** 显式空 lambda。 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
