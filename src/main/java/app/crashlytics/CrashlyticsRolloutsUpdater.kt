package app.crashlytics

import android.util.Log
import crashmetadata.CrashlyticsRolloutAssignment
import remoteconfig.RolloutAssignmentImpl
import remoteconfig.RolloutsState
import tasks.SwitchTask
import usermetadata.UserMetadata

class CrashlyticsRolloutsUpdater(
    val userMetadata: UserMetadata
) {
    /**
     * Stored assignments are replaced with the given state, and the background task is submitted
     * only when replaceWith reports a change.
     */
    fun updateRolloutsState(rolloutsState: RolloutsState) {
        // Convert each assignment, cutting parameter values to 256 characters
        val rolloutsStateList = rolloutsState.rolloutAssignments.map { assignment ->
            val rolloutInfo = assignment as RolloutAssignmentImpl
            CrashlyticsRolloutAssignment(
                rolloutInfo.rolloutId,
                rolloutInfo.parameterKey,
                if (rolloutInfo.parameterValue.length > 256) {
                    // The substring end is exclusive, so a 300-character value keeps indices 0 to
                    // 255.
                    rolloutInfo.parameterValue.substring(0, 256)
                } else {
                    rolloutInfo.parameterValue
                },
                rolloutInfo.variantId,
                rolloutInfo.templateVersion
            )

        }

        // Holding the list's lock across replace and snapshot means the snapshot handed on is the
        // list this call stored.
        synchronized(userMetadata.rolloutAssignmentList) {
            // Update the stored rollout assignments
            if (userMetadata.rolloutAssignmentList.replaceWith(rolloutsStateList)) {
                // Retrieve the updated list of rollout assignments
                val updatedRolloutAssignments = userMetadata.rolloutAssignmentList.snapshot()

                // Hand the updated list to the background worker
                userMetadata.backgroundWorker.submit(
                    SwitchTask(6, userMetadata, updatedRolloutAssignments)
                )
            }
        }

        // Log the update action if debug logging is enabled
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            // Logging runs whether or not the list changed.
            Log.d(
                "FirebaseCrashlytics",
                "Updated Crashlytics Rollout State",
                null
            )
        }
    }
}
