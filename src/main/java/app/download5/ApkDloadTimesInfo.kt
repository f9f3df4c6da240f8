package app.download5

/**
 * Apk下载次数信息
 */
data class ApkTimesInfo(
    val curTimes: Int, //当前下载总次数
    val everyDayTimes: Int,//每天每人下载总次数
    val everyClickTimes: Int,//每天每人每次下载总次数
    val everyDayClickMax: Int,
    val everyNewTimes: Int //每人新包下载总次数
)
