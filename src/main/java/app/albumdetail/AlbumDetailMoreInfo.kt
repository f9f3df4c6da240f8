/*
 * Holds three permission flags for an album's detail: delete, delete all, edit.
 */
package app.albumdetail

data class AlbumDetailMoreInfo(
    val canDelete: Boolean,
    val canDeleteAll: Boolean,
    val canEdit: Boolean,
)
