/*
 * Exercises the Room database Game6BDB in memory. One test uses accountDao for download groups and
 * their tasks, and the other uses inventoryDao for update tasks. The helpers tie a task to its
 * group through the shared key apk-<pkg>. Each test runs inserts and updates in order and checks
 * what the queries return after each step.
 */
package game.hero.data.database

import androidx.room.Room
import app.download.db.DownloadBaseGroup
import app.download.db.DownloadGroupInfo
import app.download.db.DownloadStatus
import app.download.db.DownloadTaskInfo
import app.update.db.UpdateTaskEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Game6BDB opens through its generated implementation, and its DAOs keep the download and update
 * rows the repositories rely on.
 */
@RunWith(RobolectricTestRunner::class)
class Game6BDBTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh in-memory database;
     * allowMainThreadQueries lets the plain DAO calls run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Game6BDB::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = db.close()

    /**
     * For example, group("a.b", 3) gives key apk-a.b, version name 1.3 and version code 3.
     */
    private fun group(pkg: String, versionCode: Long) =
        DownloadGroupInfo(DownloadBaseGroup("apk-$pkg", "Label", "icon", pkg, "1.$versionCode", versionCode, 1L))

    /**
     * Each task has a total size of 100, a current size of cur (0 by default) and paths built from
     * taskId.
     */
    private fun task(pkg: String, taskId: String, status: DownloadStatus, cur: Long = 0) =
        DownloadTaskInfo(0, taskId, "apk-$pkg", pkg, "http://cdn/$taskId.apk", "/files/$taskId.apk", cur, 100, status)

    @Test
    fun downloadGroupsAndTasksAreStoredOncePerPackageVersion() = runBlocking {
        val dao = db.accountDao
        dao.insertGroupWithTasks(group("a.b", 3), listOf(task("a.b", "1", DownloadStatus.Waiting)))
        // Task 1 moves to 40 and Downloading; both getTaskById and the grouped flow check this
        // below.
        dao.updateTaskProgress("1", 40, DownloadStatus.Downloading)
        // Same package and version again: no second group, the new task joins the stored one.
        dao.insertGroupWithTasks(group("a.b", 3), listOf(task("a.b", "2", DownloadStatus.Paused)))
        dao.insertGroupWithTasks(group("c.d", 1), listOf(task("c.d", "3", DownloadStatus.Completed)))

        // Two groups, in insertion order, so a.b was stored once although it was inserted twice.
        assertEquals(listOf("a.b", "c.d"), dao.getGroups().map { it.info.pkgName })
        val withTasks = dao.observeGroupsWithTasks().first().associateBy { it.groupInfo.info.pkgName }
        // Task 1 kept its progress of 40 and task 2 starts at 0, both under the single a.b group.
        assertEquals(mapOf("1" to 40L, "2" to 0L), withTasks.getValue("a.b").taskList.associate { it.taskId to it.curSize })
        assertEquals(DownloadStatus.Downloading, dao.getTaskById("1")!!.status)

        // The status filter goes through StatusConverter; each task comes with its group.
        val resumable = dao.getTasksByStatus(listOf(DownloadStatus.Downloading, DownloadStatus.Paused))
        // Completed task 3 is left out.
        assertEquals(setOf("1", "2"), resumable.map { it.taskInfo.taskId }.toSet())
        // Both returned tasks belong to a.b, so the first one carries that group.
        assertEquals("a.b", resumable.first().groupInfo.info.pkgName)

        // Deleting by package removes both the group and its tasks, and leaves c.d as it was.
        dao.deleteAllByPkgs(listOf("a.b"))
        assertEquals(listOf("c.d"), dao.getGroups().map { it.info.pkgName })
        assertEquals(emptyList<DownloadTaskInfo>(), dao.getTasksByPkg("a.b"))
    }

    @Test
    fun updateTaskProgressIsCappedAndStatusChangesFollowTheirSourceStates() = runBlocking {
        val dao = db.inventoryDao
        dao.insertUpdateTask(UpdateTaskEntity(0, 77, "http://cdn/app.apk", "/files/app.apk", "9", 0, 100, DownloadStatus.Failed))
        // The current size never reaches the total before completion.
        dao.updateCurSize("9", 500)
        // 500 against a total of 100 is stored as 99, one below the total.
        assertEquals(99L, dao.getByVersionCode(77)!!.curSize)

        // Failed is one of the states markWaiting moves from, and the flow query returns the same
        // changed row.
        dao.markWaiting("9")
        assertEquals(DownloadStatus.Waiting, dao.observeByVersionCode(77).first()!!.status)
        dao.markCompleted("9")
        // Completed is not among the states markWaiting moves from.
        dao.markWaiting("9")
        assertEquals(DownloadStatus.Completed, dao.getByVersionCode(77)!!.status)

        // Deleting by the row's id leaves no row for version 77, so the lookup returns null.
        dao.deleteById(dao.getByVersionCode(77)!!.id)
        assertEquals(null, dao.getByVersionCode(77))
    }
}
