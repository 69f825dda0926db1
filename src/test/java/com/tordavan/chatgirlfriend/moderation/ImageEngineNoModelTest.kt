package com.tordavan.chatgirlfriend.moderation

import android.net.Uri
import app.engines.ModerationResult
import app.moderation2.ModerationEngineFactory
import com.telriro.moderation.ImageSource
import com.telriro.moderation.Placeholder
import com.telriro.moderation.Reason
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The image engine as ModerationImpl gets it (ModerationEngineFactory with the app context and the
 * image limits) when the app ships no moderation/model.tflite: it must fail closed.
 */
@RunWith(RobolectricTestRunner::class)
class ImageEngineNoModelTest {

    @Test
    fun engineWithoutModelIsNotReadyAndBlocksEveryImageAsModelLoadFailed() = runBlocking {
        val engine = ModerationEngineFactory()(RuntimeEnvironment.getApplication(), Placeholder())

        assertFalse(engine.prepare())
        assertFalse(engine.isReady())

        val result = engine.moderate(ImageSource.OfUri(Uri.parse("content://moderation.test/image.png")))
        assertTrue("an image is never let through without a model", result is ModerationResult.Blocked)
        assertEquals(Reason.MODEL_LOAD_FAILED, (result as ModerationResult.Blocked).reason)
        assertFalse(engine.isReady())
        assertEquals("none", engine.modelVersion())
    }
}
