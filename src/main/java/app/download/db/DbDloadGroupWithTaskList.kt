/*
 * Loads a group together with every task row whose pkg_name matches the group's embedded pkg_name
 * column.
 */
package app.download.db

import androidx.room.Embedded
import androidx.room.Relation

data class DownloadGroupWithTaskList constructor(
        @Embedded val groupInfo: DownloadGroupInfo,
        @Relation(
                parentColumn = "pkg_name",
                entityColumn = "pkg_name"
        )
        val taskList: List<DownloadTaskInfo>
)
