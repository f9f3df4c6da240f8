/*
 * Snapshot of one transfer: remote and local paths, curSize of totalSize bytes, md5, dimensions,
 * kind, host and status.
 */
package app.upload.task

import game.hero.data.entity.uload.UloadStatus

data class UloadTaskInfo(
    val remotePath : String,
    val filePath : String,
    val curSize : Long,
    val totalSize : Long,
    val md5 : String,
    val width : Int,
    val height : Int,
    val uloadType : UloadType,
    val host : String,
    val source : Int,
    val status : UloadStatus,
)
