package com.tordavan.chatgirlfriend.moderation

import android.net.Uri
import app.domain.CharacterEntity
import com.telriro.moderation.ImageSource
import com.telriro.moderation.ModerationService
import com.telriro.moderation.Stage
import com.telriro.moderation.Verdict
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The image side of the moderation App builds: with no model on this host the image engine cannot judge, and
 * the stage's action that App sets decides (BLOCK for generated pictures, ALLOW for the user's own).
 */
@RunWith(RobolectricTestRunner::class)
class OutputImageModerationTest {

    private val image = "content://moderation.test/picture.png"

    @Test
    fun withoutAModelGeneratedPicturesAreBlockedAndTheUsersOwnAllowed() {
        RuntimeEnvironment.getApplication()
        assertTrue(CharacterEntity().isOutputImageBlocked(image))

        val service = ModerationService.Holder.instance!!
        val input = runBlocking { service.checkImage(ImageSource.OfUri(Uri.parse(image)), Stage.INPUT_IMAGE) }
        assertTrue(input is Verdict.Unavailable)
        assertFalse(input.isBlocked)
        assertEquals(Stage.INPUT_IMAGE, input.stage)
    }
}
