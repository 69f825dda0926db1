/*
 * Sealed outcome type whose only case here, Passed, is a stateless singleton.
 */
package com.telriro.moderation

sealed class ModerationOutcome {
    data object Passed : ModerationOutcome()
}
