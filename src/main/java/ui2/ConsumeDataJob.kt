/*
 * Runs a ConsumeDataBlock for this activity through HolderScope.withOwner.
 */
package ui2

import app.holder.HolderScope

suspend fun MainActivity.ConsumeDataJob() {
    HolderScope.withOwner(this, ConsumeDataBlock(this, null))
}
