/*
 * Static wrappers that each make one platform call with a fixed setting: frame requests always
 * wait for present, the insets builder starts empty, the notification delegate is a fixed package
 * name, and the compositing layer is always off.
 */
package app.dispatch;

import android.app.NotificationManager;
import android.graphics.HardwareRenderer;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class GraphicsHelper {
    public static HardwareRenderer.FrameRenderRequest withWaitForPresent(HardwareRenderer.FrameRenderRequest request) {
        return request.setWaitForPresent(true);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }
}
