/*
 * Downloads an image from a URL, decodes it to a Bitmap, re-encodes it as JPEG at quality 100 into
 * the app's external pictures directory, and hands the file to the fragment. A network failure
 * shows a toast on the main thread.
 */
package app.gallery3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class DownloadImageCoroutine(private val url: Ref.ObjectRef<URL>,
    private val fragment: GalleryImageFragment) {

    public suspend fun download() {
        var bitmap: Bitmap?
        try {
            // A null URL gives a null connection and a null bitmap, so nothing is saved and no
            // toast appears; an undecodable stream also yields null.
            val connection = url.element?.openConnection()
            val input = connection?.getInputStream()
            bitmap = input?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            // The download runs on the IO dispatcher, so the toast is switched to Main.
            withContext(Dispatchers.Main) { ShowNoInternetCoroutine2(fragment).showNoInternet() }
            bitmap = null
        }
        if (bitmap != null) {
            val file = try {
                val dirs = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // The same file name is reused each time; createNewFile does nothing if the file
                // exists, and FileOutputStream truncates it before writing.
                File(dirs, "my_image.jpg").apply { createNewFile() }.also {
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val byte = stream.toByteArray()
                    FileOutputStream(it).use { output ->
                        output.write(byte)
                        output.flush()
                    }
                }
            }catch (e: Exception) {
                // A failed save sets imageFile to null, which the share action treats as no image.
                null
            }
            fragment.imageFile = file
        }
    }
}
