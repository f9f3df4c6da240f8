/*
 * Converts the RespAlroDorInfo network response into the AlroDorInfo model. map hands off to a
 * private extension that rebuilds the task and grade lists item by item, converts every image
 * through OssImageInfoMapper, and moves the nested topInfo fields into top-level constructor
 * arguments.
 */
package app.mapper3

import app.data.mapper.BaseMapper
import game.hero.data.network.entity.grade.RespAlroDorInfo
import grade.AlroDorInfo
import zalnerex.OssImageInfoMapper

internal object AlroDorMapper : BaseMapper<RespAlroDorInfo, AlroDorInfo>() {

    override fun map(from: RespAlroDorInfo) = from.mapped()


    private fun RespAlroDorInfo.mapped(): AlroDorInfo {
        // Each task keeps its title, experience and complete/total counts in the same order, and
        // an empty response list gives an empty list.
        val taskList = taskList.map {
            AlroDorInfo.TaskInfo(it.title, it.experience, it.complete, it.total)
        }
        val gradeList = gradeList.map {
            // The grade image goes through the same OssImageInfoMapper conversion as the top-level
            // gradeImage.
            AlroDorInfo.GradeInfo(OssImageInfoMapper.convert(it.imageInfo), it.experience, it.desc)
        }
        // percent is divided by 100. The text form passes through unchanged.
        return AlroDorInfo(
            gradeImage = OssImageInfoMapper.convert(topInfo.gradeImage),
            startLevel = topInfo.startLevel, endLevel = topInfo.endLevel,
            percent = topInfo.percent / 100, percentText = topInfo.percentText,
            todayExperience = topInfo.todayExperience,
            taskList = taskList, gradeList = gradeList
        )
    }
}
