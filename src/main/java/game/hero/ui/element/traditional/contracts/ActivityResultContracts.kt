/*
 * Builds three Activity Result contracts: one captures a camera photo into a new MediaStore entry,
 * one picks an image, and one sends an image to the system crop action. The camera and crop
 * contracts save the destination Uri in a field inside createIntent, and parseResult returns that
 * saved Uri later. So createIntent must run on the same instance before parseResult. All three
 * return null when the result code is not RESULT_OK.
 */
package game.hero.ui.element.traditional.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.device.FileCache

class ActivityResultContracts {

  class TakePhoto() : ActivityResultContract<Fragment, Uri?>() {
    /**
     * Stays null until createIntent runs, and is overwritten on each launch.
     */
    private var dstUri: Uri? = null

    override fun createIntent(
      context: Context,
      input: Fragment
    ): Intent {
      // The camera writes to EXTRA_OUTPUT and the result intent is not read, so the stored Uri is
      // the only way the caller gets the photo.
      dstUri = FileCache.insertImageToMediaStore(input.context)
      return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, dstUri)

    }

    override fun parseResult(
      resultCode: Int,
      intent: Intent?
    ): Uri? {
      if (resultCode != Activity.RESULT_OK)
        return null
      return dstUri
    }
  }

  class PickImage : ActivityResultContract<Unit, Uri?>() {

    override fun createIntent(
      context: Context,
      input: Unit
    ): Intent {
      return Intent(Intent.ACTION_PICK).setType("image/jpeg,image/png,image/gif")
    }

    override fun parseResult(
      resultCode: Int,
      intent: Intent?
    ): Uri? {
      // Gives null when the result is not OK or when no intent came back.
      return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }
  }

  class CropImage: ActivityResultContract<CropImage.CropImageConfig, Uri?>() {
    // Fallback result when the crop activity returns no data uri
    private var outputUri: Uri? = null

    override fun createIntent(
      context: Context,
      input: CropImageConfig
    ): Intent {
      // Saved before the intent is built so parseResult can fall back to it when the crop activity
      // returns no data Uri.
      outputUri = input.dstUri
      return input.run {
        Intent("com.android.camera.action.CROP").setDataAndType(srcUri, "image/*")
          .putExtra("crop", "true")
          .putExtra("aspectX", aspectX)
          .putExtra("aspectY", aspectY)
          .putExtra("outputX", outputX)
          .putExtra("outputY", outputY)
          .putExtra("scale", true)
          .putExtra("return-data", false)
          .putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
          .putExtra(MediaStore.EXTRA_OUTPUT, dstUri)
          .putExtra("noFaceDetection", true)
      }
    }

    override fun parseResult(
      resultCode: Int,
      intent: Intent?
    ): Uri? {
      // An OK result with a data Uri returns that Uri, and an OK result with a null intent returns
      // the saved destination.
      return if (resultCode != Activity.RESULT_OK) null else intent?.data ?: outputUri
    }

    /**
     * The aspect values set the ratio and the output values set the pixel size, so 1, 1, 512 and
     * 512 ask for a 512 by 512 square.
     */
    data class CropImageConfig(
      val fragment: Fragment,
      val srcUri: Uri,
      val dstUri: Uri,
      val aspectX: Int,
      val aspectY: Int,
      val outputX: Int,
      val outputY: Int,
    )
  }
}
