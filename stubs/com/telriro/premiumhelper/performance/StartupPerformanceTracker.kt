// Stand-in for the premium-helper SDK (never published): measures how long its startup takes.
package com.telriro.premiumhelper.performance

class StartupPerformanceTracker {
    /**
     * The startup being measured; null once it has been reported.
     */
    @JvmField
    var a: StartupData? = StartupData()

    class StartupData {
        private var phStartTimestamp: Long = 0L
        private var phEndTimestamp: Long = 0L

        fun setPhStartTimestamp(timestamp: Long) {
            phStartTimestamp = timestamp
        }

        fun setPhEndTimestamp(timestamp: Long) {
            phEndTimestamp = timestamp
        }

        fun toParams(): Map<String, Any> {
            val params = LinkedHashMap<String, Any>()
            params["ph_start_timestamp"] = phStartTimestamp
            if (phEndTimestamp >= phStartTimestamp && phStartTimestamp > 0L) {
                params["ph_startup_time"] = phEndTimestamp - phStartTimestamp
            }
            return params
        }
    }

    object a_2 {
        private val tracker = StartupPerformanceTracker()

        @JvmStatic
        fun a(): StartupPerformanceTracker = tracker
    }
}
