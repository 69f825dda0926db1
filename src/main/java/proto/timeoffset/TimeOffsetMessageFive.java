/*
 * Final d3_2 subclass implementing u4_2 that adds no members and only forwards its k3_2 to super.
 */
package proto.timeoffset;

import com.google.protobuf.d3_2;
import com.google.protobuf.k3_2;
import com.google.protobuf.u4_2;

public final class TimeOffsetMessageFive extends d3_2 implements u4_2 {
    public TimeOffsetMessageFive(k3_2 builder) {
        super(builder);
    }
}
