/*
 * Action applied when a check fails; Verdict.isBlocked reads BLOCK.
 */
package com.telriro.moderation

enum class AppliedAction {
    ALLOW,
    BLOCK,
}
