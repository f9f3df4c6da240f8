/*
 * Each call returns the same constant tag name, with no input.
 */
package home.personal.ui

private object TagWelteTecStockListVm : () -> String {
    override fun invoke(): String {
        return "WelteTecStockListVM"
    }
}
