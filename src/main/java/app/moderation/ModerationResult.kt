/*
 * Either a processed bitmap with its alpha flag, or a block carrying a Reason.
 */
package app.moderation

import android.graphics.Bitmap
import com.telriro.moderation.Reason

sealed class ModerationResult {
    class Processed(val bitmap: Bitmap, val hasAlpha: Boolean) : ModerationResult()
    class Blocked(val reason: Reason) : ModerationResult()
}
