/*
 * Holds the constraint-tracking log tag that WorkManager's Logger.tagWithPrefix builds.
 */
package work.tracking

import androidx.work.Logger

internal object ConstraintTrackingTags {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
