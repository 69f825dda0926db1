/*
 * Runs DownloadImageCoroutine.download on the IO dispatcher and suspends the caller until the
 * download and save have both finished.
 */
package app.gallery3

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class DownloadImageLauncherCoroutine(private val url: Ref.ObjectRef<URL>,
    private val fragment: GalleryImageFragment) {

    public suspend fun launchDownload() {
        withContext(Dispatchers.IO) { DownloadImageCoroutine(url, fragment).download() }
    }
}
