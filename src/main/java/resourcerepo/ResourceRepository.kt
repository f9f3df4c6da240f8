package resourcerepo

import app.upload.task.UloadTaskInfo
import kotlinx.coroutines.flow.Flow

/**
 * 资源数据仓库
 */
interface ResourceRepository {
    
    /**
     * 获取资源列表（Flow方式）
     */
    fun observeResources(md5List: List<String>): Flow<List<UloadTaskInfo>>
    
    /**
     * 获取资源列表（一次性）
     */
    suspend fun fetchResources(md5List: List<String>): List<UloadTaskInfo>
    
    /**
     * 移除资源
     */
    suspend fun remove(md5: String)
}
