/*
 * Function object that returns one fixed tag string, the same on every call.
 */
package home.personal.ui

object BradaTorVmTag : () -> String {
    override fun invoke(): String {
        return "PersonalBradaTorVM"
    }

}
