package grade

import game.hero.data.entity.media.OssImageInfo

/**
 * 用户等级信息
 * @param gradeImage 等级图片
 * @param startLevel 起始等级
 * @param endLevel 结束等级
 * @param percent 当前等级进度条 百分比
 * @param percentText 文字描述
 * @param todayExperience 今日获取经验
 * @param taskList 任务列表
 * @param gradeList 用户等级列表
 */
data class AlroDorInfo(
    val gradeImage: OssImageInfo,
    val startLevel: Int,
    val endLevel: Int,
    val percent: Float,
    val percentText: String,
    val todayExperience: Int,
    val taskList: List<TaskInfo>,
    val gradeList: List<GradeInfo>,
) {

    /**
     * One task entry: experience is the reward, and complete against total gives its progress,
     * such as 2 of 5 done.
     */
    data class TaskInfo(
        val title: String,
        val experience: Int,
        val complete: Int,
        val total: Int,
    )

    /**
     * One grade step: its image, the experience tied to that grade, and its description text.
     */
    data class GradeInfo(
        val gradeImage: OssImageInfo,
        val experience: Int,
        val desc: String,
    )

}
