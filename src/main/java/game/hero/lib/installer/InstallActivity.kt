/*
 * Full-screen activity that shows InstallFragment, handing it the extras of the intent that
 * started it.
 */
package game.hero.lib.installer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import game.hero.lib.installer.databinding.ActivityInstallBinding

class InstallActivity : AppCompatActivity() {

    private val binding by lazy { ActivityInstallBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing one along with its arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, InstallFragment().apply {
                    arguments = intent.extras
                })
                .commitNow()
        }
    }

    companion object {
        @Suppress("unused")
        fun launch(
            context: Context,
            apkId: String,
            label: String,
            pkgName: String,
            versionCode: Long,
            versionName: String,
            fileList: List<String>
        ) {
            // These keys become the fragment's arguments, and fileList is stored as a String
            // array.
            val extras = bundleOf(
                "apkId" to apkId,
                "label" to label,
                "pkgName" to pkgName,
                "versionCode" to versionCode,
                "versionName" to versionName,
                "fileList" to fileList.toTypedArray()
            )
            val intent = Intent(context, InstallActivity::class.java)
            intent.putExtras(extras)
            // NEW_TASK allows launch from a non-activity context such as an Application.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
