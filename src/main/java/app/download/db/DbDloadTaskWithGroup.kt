/*
 * Loads a task row together with the group whose pkg_name matches the task's pkg_name.
 */
package app.download.db

import androidx.room.Embedded
import androidx.room.Relation

data class DownloadTaskWithGroup constructor(
    @Embedded
    val taskInfo: DownloadTaskInfo,
    @Relation(
        parentColumn = "pkg_name",
        entityColumn = "pkg_name"
    )
    val groupInfo: DownloadGroupInfo
)
