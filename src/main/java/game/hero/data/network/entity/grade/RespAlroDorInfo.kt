/*
 * Top-level grade response combining the current level info, the experience task list and the full
 * grade list; all three keys are required, though lists may be empty.
 */
package game.hero.data.network.entity.grade

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespAlroDorInfo(
    /** 等级信息 */
    @Json(name = "level_base") val topInfo: RespAlroDorTop,
    /** 经验任务列表 */
    @Json(name = "experience_detail") val taskList: List<RespAlroDorTask>,
    /** 全部的等级列表 */
    @Json(name = "level_list") val gradeList: List<RespAlroDorGrade>
)
