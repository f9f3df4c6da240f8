/*
 * A sealed state that carries an Int code. Its only case is Loading, with code 1.
 */
package app.repository2

sealed class ResultState(val value: Int) {
    object Loading : ResultState(0x01)
}
