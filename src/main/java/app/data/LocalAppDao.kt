/*
 * Maintains local app records in local_app_info, keyed by package name, with Flow queries for
 * observers and a replace that runs delete and insert as one transaction.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.localdb.LocalAppInfo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LocalAppDao {
    /**
     * Deleting first matters because insertLocalApps ignores conflicts, so an app whose old row
     * was not deleted could keep its stale values.
     */
    @Transaction
    open fun replaceLocalApps(pkgList: List<String>, appList: List<LocalAppInfo>) {
        deleteByPkgs(pkgList)
        insertLocalApps(appList)
    }

    @Query(
        """select * from local_app_info where pkg_name=:pkgName limit 1;
        """
    )
    abstract fun observeLocalApp(pkgName: String): Flow<LocalAppInfo?>

    @Query(
        """delete from  local_app_info  where pkg_name in (:list);
        """
    )
    abstract fun deleteByPkgs(list: List<String>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertLocalApps(apps: List<LocalAppInfo>)

    @Query("select * from local_app_info order by install_time desc;")
    abstract fun observeLocalApps(): Flow<List<LocalAppInfo>>

    @Query("select * from local_app_info order by update_time desc;")
    abstract fun getAllLocalApps(): List<LocalAppInfo>

    
}
