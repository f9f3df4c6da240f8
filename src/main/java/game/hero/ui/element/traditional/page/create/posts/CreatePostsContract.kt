/*
 * Lets callers open post creation for a result and get back the created id. createIntent picks the
 * screen from the args, the opened screen reports an id through setPostsResult, and parseResult
 * reads that id back from the same Mavericks.KEY_ARG extra.
 */
package game.hero.ui.element.traditional.page.create.posts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.airbnb.mvrx.Mavericks
import game.hero.ui.element.compose.page.create.course.CreateCourseActivity
import game.hero.ui.element.traditional.ext.createIntent
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs

object CreatePostsContract : ActivityResultContract<CreatePostsArgs, String?>() {
    /**
     * 给Activity设置创建成功后的结果
     */
    fun setPostsResult(activity: Activity?, postsId: String) {
        // A null activity is skipped and no result is set.
        if (activity == null) {
            return
        }
        val result = Intent()
        result.putExtra(Mavericks.KEY_ARG, postsId)
        activity.setResult(Activity.RESULT_OK, result)
    }

    override fun createIntent(context: Context, input: CreatePostsArgs): Intent {
        // EditCourse always opens CreateCourseActivity and EditPosts never does, while ApkInfo and
        // None follow their isCourse flag. For example, None with isCourse false opens
        // CreatePostsActivity.
        return if (when (input) {
                is CreatePostsArgs.ApkInfo -> input.isCourse
                is CreatePostsArgs.None -> input.isCourse
                is CreatePostsArgs.EditCourse -> true
                is CreatePostsArgs.EditPosts -> false
            }
        ) {
            createIntent(input, CreateCourseActivity::class)
        } else {
            createIntent(input, CreatePostsActivity::class)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Any code other than RESULT_OK, a cancel included, yields null, and so does a missing
        // intent or extra.
        return if (resultCode == Activity.RESULT_OK) {
            intent?.getStringExtra(Mavericks.KEY_ARG)
        } else {
            null
        }
    }
}
