/*
 * Three states for album creation: idle, pending, and done.
 */
package cyrira

sealed class CreateAlbumStatus {
    object Idle : CreateAlbumStatus()
    object Pending : CreateAlbumStatus()  //创建中
    object Done : CreateAlbumStatus()  //创建完
}
