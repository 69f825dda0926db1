package app.work

import android.content.Context
import G3.a_2
import N3.b_2

/**
 * Stores the state that initiates a reschedule: in the database from version 10 on,
 * in the shared preferences before that.
 * @param context Application context required to migrate.
 */
class RescheduleMigration(val context: Context, startVersion: Int, endVersion: Int) :
    a_2(startVersion, endVersion) {
    override fun a(db: b_2) {
        // At 10 or above the flag is written through db; below 10 it goes to shared preferences.
        if (b >= 10) {
            db.f0(arrayOf("reschedule_needed", 1))
        } else {
            // Same "reschedule_needed" key as the database branch, stored as a boolean true
            // instead of 1.
            context.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("reschedule_needed", true)
                .apply()
        }
    }
}
