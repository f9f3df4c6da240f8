package grade

/**
 * 用户今日经验记录
 *
 * @title 任务名称
 * @time 收获经验时间
 * @experience 奖励经验
 */
data class TalsaVioRecord(
    val title: String,
    val time: Long,
    val experience: Int,
)
