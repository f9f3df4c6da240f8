/*
 * Function object that returns a fixed tag string, identical on each call.
 */
package home.personal.ui

object ReserveVmTag : () -> String {
    override fun invoke(): String {
        return "MineReserveApkVM"
    }
}
