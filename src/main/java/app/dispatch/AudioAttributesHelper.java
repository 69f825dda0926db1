/*
 * Static wrapper that passes the behavior value unchanged to the builder's spatialization setter.
 */
package app.dispatch;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void setSpatialization(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
