/*
 * Returns a constant tag name, the same string on every call.
 */
package home.personal.ui

private object TagBranoRaVm : () -> String {
    override fun invoke(): String {
        return "BranoRaVM"
    }
}
