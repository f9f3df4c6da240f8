package app.mapper3

import app.data.mapper.BaseMapper
import game.hero.data.network.entity.grade.RespAlroDorInfo
import grade.AlroDorInfo
import zalnerex.OssImageInfoMapper

/**
 * Converts the network grade home response into the domain model. Images go through
 * OssImageInfoMapper.
 */
internal object AlroDorMapper : BaseMapper<RespAlroDorInfo, AlroDorInfo>() {

    override fun RespAlroDorInfo.map(): AlroDorInfo {
        // Both lists keep the response order, one entry per item.
        val taskList = taskList.map {
            AlroDorInfo.TaskInfo(it.text, it.experience, it.count, it.maxCount)
        }
        val gradeList = gradeList.map {
            AlroDorInfo.GradeInfo(OssImageInfoMapper.convert(it.imageInfo), it.experience, it.desc)
        }
        // completedPercentValue is percent divided by 100. The text form passes through unchanged.
        return AlroDorInfo(
            topImage = OssImageInfoMapper.convert(topInfo.image),
            startLevel = topInfo.startLevel, endLevel = topInfo.endLevel,
            completedPercentValue = topInfo.percent / 100, completedPercentText = topInfo.percentText,
            todayDownExperience = topInfo.todayExperience,
            taskList = taskList, gradeList = gradeList
        )
    }
}
