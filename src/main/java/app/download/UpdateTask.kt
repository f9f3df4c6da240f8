/*
 * Immutable snapshot of one task's progress sizes, state and path, with hand-written equals,
 * hashCode and toString over all five fields.
 */
package app.download

class UpdateTask(
    val taskId: String,
    val curSize: Long,
    val totalSize: Long,
    val status: TaskState,
    val path: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateTask) return false

        if (taskId != other.taskId) return false
        if (curSize != other.curSize) return false
        if (totalSize != other.totalSize) return false
        // status uses TaskState equality: singleton states match by class, while ActiveState data
        // classes also compare their payload fields.
        if (status != other.status) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        // Same five fields as equals, folded with 31, so equal tasks always produce equal hashes.
        var result = taskId.hashCode()
        result = 31 * result + curSize.hashCode()
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateTask(taskId=$taskId, curSize=$curSize, totalSize=$totalSize, status=$status, path=$path)"
    }
}
