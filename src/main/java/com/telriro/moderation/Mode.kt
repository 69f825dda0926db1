/*
 * Moderation mode, reported by name in VerdictEvent payloads.
 */
package com.telriro.moderation

enum class Mode {
    OFF,
    AUDIT_ONLY,
    ENFORCE,
}
