package p2

/**
 * Segment index of one DASH representation, kept under its minified name because the media3 DASH
 * module is not served: maps segment numbers to times and to the [q2.i_2] range each segment
 * covers. Times are in microseconds.
 */
interface d_2 {
    /** First segment number. */
    fun a(segmentNum: Long): Long

    /** Duration of segment [segmentNum]. */
    fun b(segmentNum: Long, periodDurationUs: Long): Long

    /** Segment number that holds [timeUs]. */
    fun c(timeUs: Long, periodDurationUs: Long): Long

    /** Time at which the next segment becomes available. */
    fun d(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    /** Range of segment [segmentNum]. */
    fun e(segmentNum: Long): q2.i_2

    /** First segment number available at [nowUnixTimeUs]. */
    fun f(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    /** Number of segments. */
    fun g(periodDurationUs: Long): Long

    /** Whether the segments are listed explicitly. */
    fun h(): Boolean

    /** First segment number. */
    fun i(): Long

    /** Number of segments available at [nowUnixTimeUs]. */
    fun l(periodDurationUs: Long, nowUnixTimeUs: Long): Long
}
