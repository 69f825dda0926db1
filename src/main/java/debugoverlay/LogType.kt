/*
 * Log types, each with a fixed integer id from 0 for analytics to 2 for ads.
 */
package debugoverlay

enum class LogType(val id: Int) {
    ANALYTICS(0),
    NETWORK(1),
    ADS(2)
}
