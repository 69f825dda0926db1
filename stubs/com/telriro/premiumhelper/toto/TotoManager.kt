// Stand-in for the premium-helper SDK's Toto client (the SDK's config server; never published).
// No config server is reached from this build: a registration request is recorded and logged.
package com.telriro.premiumhelper.toto

import android.util.Log

class TotoManager {
    var registrationRequested = false
        private set

    companion object {
        /** Asks [manager] to register the install with the config server. */
        @JvmStatic
        fun a(manager: TotoManager?) {
            manager ?: return
            manager.registrationRequested = true
            Log.i("TotoManager", "register: no config server in this build")
        }

        /** Asks [manager] to post the current configuration to the config server. */
        @JvmStatic
        fun b(manager: TotoManager) {
            Log.i("TotoManager", "postConfig: no config server in this build (registered=${manager.registrationRequested})")
        }
    }
}
