package app.domain

import android.net.Uri
import com.telriro.moderation.ImageSource
import com.telriro.moderation.ModerationService
import com.telriro.moderation.Stage
import kotlinx.coroutines.runBlocking

/**
 * The moderation use case. Invoked with text the user wrote it answers true when the on-device
 * moderation blocks it as a prompt; [isOutputImageBlocked] answers true when it blocks a generated
 * picture. Both take the verdict's own answer, so an engine that cannot judge blocks where App
 * sets BLOCK for that stage. With no moderation service set up nothing is blocked.
 */
class CharacterEntity {
    suspend operator fun invoke(text: String): Boolean =
        ModerationService.Holder.instance?.checkText(text)?.isBlocked == true

    /**
     * Blocks the calling thread while the image is checked, so callers run it off the main thread.
     */
    fun isOutputImageBlocked(imageUrl: String): Boolean {
        val service = ModerationService.Holder.instance ?: return false
        return runBlocking { service.checkImage(ImageSource.OfUri(Uri.parse(imageUrl)), Stage.OUTPUT_IMAGE).isBlocked }
    }
}
