/*
 * Sealed set of three tiers carrying the Int values 0, 1, 2.
 */
package id

sealed class Tier(val value: Int) {
    object Zero : Tier(0)
    object One : Tier(1)
    object Two : Tier(2)
}
