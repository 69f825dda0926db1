/*
 * Three log categories: analytics, network and ads.
 */
package debugoverlay

enum class LogCategory {
    ANALYTICS, NETWORK, ADS
}
