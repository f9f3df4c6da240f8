/*
 * Opens StoreSearchActivity with the given StoreSearchArgs and returns the search text that page
 * sends back, or null when it returns no result.
 */
package game.hero.ui.element.traditional.page.home.store.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.Utils
import game.hero.ui.holder.impl.store.search.StoreSearchArgs

class StoreSearchResultContract : ActivityResultContract<StoreSearchArgs, String?>() {
    override fun createIntent(context: Context, input: StoreSearchArgs): Intent {
        // The intent is built from the application context given by Utils.getApp(), not from the
        // context passed in.
        return Intent(
            Utils.getApp(),
            StoreSearchActivity::class.java
        ).apply {
            // The args go under the Mavericks argument key.
            putExtra("mavericks:arg", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Any result other than RESULT_OK, or a missing intent, yields null.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null
        }
        // The value is the "searchText" extra that the search fragment sets on back; if the extra
        // is missing, the result is null.
        val searchText = intent.getStringExtra("searchText")
        return searchText
    }
}
