/*
 * Four singleton pairs of isTop and topType integers, where TopHidden alone has isTop -1.
 */
package app.square2

sealed class TopType(val isTop: Int,
                     val topType: Int) {

    object TopNormal : TopType(1, 1)

    object TopSticky : TopType(1, 5)

    object TopHidden : TopType(-1, 1)

    object TopFeatured : TopType(1, 6)
}
