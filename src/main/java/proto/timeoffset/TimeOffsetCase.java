/*
 * Enum with three constants, UTC_OFFSET, TIME_ZONE and TIMEOFFSET_NOT_SET, and no fields or
 * methods.
 */
package proto.timeoffset;

public enum TimeOffsetCase {
    UTC_OFFSET,
    TIME_ZONE,
    TIMEOFFSET_NOT_SET
}
