/*
 * Downloads one image through Glide's download-only pipeline into a local file and returns that
 * file. The call blocks on the returned future. Coroutine cancellation is passed up to the caller.
 * Any other failure gives null. The Glide target is always released afterwards.
 */
package app.chat.data

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget
import java.io.File
import java.util.concurrent.CancellationException

class DownloadImageFunction(
    private val repository: ModerationRepositoryImpl,
    private val imageUrl: String
) {
    suspend operator fun invoke(): File? {
        val requestManager: RequestManager = Glide.with(repository.application);
        val load: RequestBuilder<File> = requestManager.downloadOnly()
            .load(imageUrl);
        val futureTarget: FutureTarget<File> = load.submit();
        try {
            // get() blocks the current thread until Glide finishes or fails, so the caller decides
            // which dispatcher carries that wait.
            val moderateLevel: File = futureTarget.get();
            return moderateLevel;
        } catch (e: CancellationException) {
            // The exception is rethrown so that coroutine cancellation still reaches the caller
            // and is not turned into a null result.
            throw e;
        } catch (e2: Exception) {
            return null;
        } finally {
            // The target is cleared in finally on every path, including success, which lets Glide
            // release the request.
            Glide.with(repository.application).clear(futureTarget);
        }
    }
}
