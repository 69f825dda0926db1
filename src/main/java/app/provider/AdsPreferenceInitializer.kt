package app.provider

import android.app.Application
import android.content.Context

/**
 * Opens the ads preference store when created.
 */
class AdsPreferenceInitializer(application: Application) {
    /**
     * The returned preferences are not kept; only opening the store at construction matters.
     */
    init {
        application.getSharedPreferences(
            "ADS_PREFERENCE",
            Context.MODE_PRIVATE
        )
    }
}
