/*
 * Identifies shared content by id, with a type code: apk 1, post 2.
 */
package app.share

sealed class ShareType(open val id : String,val type : Int) {

    data class Apk(override val id: String) : ShareType(id,1){

    }

    data class Posts(override val id: String) : ShareType(id,2){

    }
}
