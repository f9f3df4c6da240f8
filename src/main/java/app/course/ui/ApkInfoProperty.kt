/*
 * Reads apkInfo from a CreateCourseState as a function value; a null apkInfo is returned
 * unchanged.
 */
package app.course.ui

import app.createcourse.CreateCourseState
import game.hero.data.entity.apk.simple.SimpleApkInfo10

private object ApkInfoProperty: (CreateCourseState) -> SimpleApkInfo10? {
    override fun invoke(state: CreateCourseState): SimpleApkInfo10? {
        return state.apkInfo
    }

}
