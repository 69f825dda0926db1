/*
 * Holds process-wide settings for forwarding app events. configure logs the dataset and url with
 * the access key masked, then replaces the shared config and event list.
 */
package app.events

class CloudbridgeTransformer {
    companion object {
        var requestCount = 0

        /**
         * Reading this before configure runs throws UninitializedPropertyAccessException.
         */
        lateinit var config: e7.j_2
        val successCodes: HashSet<Int> = hashSetOf(200, 202)
        val retryCodes: HashSet<Int> = hashSetOf(503, 504, 429)

        lateinit var transformedEvents: MutableList<Any?>

        fun configure(
            datasetID: String,
            url: String,
            accessKey: String
        ) {
            c7.e_2.n(
                b7.i0_2.APP_EVENTS,
                "CAPITransformerWebRequests",
                " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n",
                datasetID,
                url,
                // the access key itself stays out of the log
                "****"
            )

            config = e7.j_2(datasetID, url, accessKey)
            // Each configure call starts a new empty list, dropping any events gathered under an
            // earlier config.
            transformedEvents = mutableListOf()
        }
    }
}
