/*
 * Passes images on to other apps and to the system download service. attachFile shares a local
 * file through a chooser. It turns the file into a content Uri using the app's FileProvider and
 * sends it with a caption taken from the string resources. logEvent hands a remote URL to
 * DownloadManager, which saves the image in the public Downloads folder under a random name.
 */
package app.chat.data

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.chat.FileCallback
import com.tordavan.chatgirlfriend.R
import com.telriro.premiumhelper.b_2
import java.io.File
import java.util.UUID

class ImageShareHelper(private val application: Application) :
    FileCallback {
    override fun attachFile(
        imageFile: File,
        context: FragmentActivity
    ) {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for the app. The file must also sit in a path that this provider exposes.
        val uri =
            FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", imageFile)
        val intent =
            Intent("android.intent.action.SEND")
        intent.setType("image/*")
        intent.putExtra("android.intent.extra.STREAM", uri)
        intent.putExtra("android.intent.extra.TEXT", application.getString(R.string.share_image_description))
        // The flag is set on the inner SEND intent so that the receiving app can read the shared
        // Uri.
        intent.addFlags(1)
        b_2.a().f()
        context.startActivity(Intent.createChooser(intent, "Share Image"))
    }

    override fun logEvent(imageUrl: String) {
        // The same random UUID serves as both the notification title and the file name, so the
        // saved file has no extension.
        val uuid = UUID.randomUUID().toString()
        val downloadManager =
            DownloadManager.Request(Uri.parse(imageUrl))
                .setTitle(uuid)
                .setDescription("Photo saved to the gallery")
                .setNotificationVisibility(1)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uuid)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
        // The request is queued without checking whether it succeeds. The download id that enqueue
        // returns is not used.
        val systemService = application.getSystemService("download") as DownloadManager
        systemService.enqueue(downloadManager)
    }
}
