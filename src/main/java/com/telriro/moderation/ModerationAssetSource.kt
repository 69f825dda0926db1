/*
 * Supplies a fresh InputStream on each openStream call, hiding where the data comes from.
 */
package com.telriro.moderation

import java.io.InputStream

interface ModerationAssetSource {
    fun openStream(): InputStream
}
