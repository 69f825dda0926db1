/*
 * Runnable whose kind selects one of nine deferred actions over target and arg. Kind 0 stops the
 * panel service when it is running; kind 3 runs a Callable and completes a TaskCompletionSource
 * with its result or its exception; kind 7 delivers a player message to its handler. Kinds 1, 2,
 * 4, 5 and 6 forward their two values to a helper, and every other kind passes arg to the consumer
 * in target.
 */
package app.chat.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.tordavan.chatgirlfriend.data.panel.service.PanelService;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

import java.util.concurrent.Callable;

import yads.cl;
import yads.j5_2;
import yads.vk2;

public final class DeferredRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                PanelService instance = PanelService.instance;
                Context context = (Context) this.target;
                // The service is stopped only if the helper reports it running; the context in
                // target calls stopService, while the intent is built from the chat fragment in
                // arg.
                if (PanelService.PanelServiceHelper.isServiceRunning(context)) {
                    context.stopService(new Intent(((ChatFragment) this.arg).requireContext(), PanelService.class));
                }
                return;
            }
            case 1: {
                cl listener = (cl) this.target;
                Exception exception = (Exception) this.arg;
                listener.d(exception);
                return;
            }
            case 2: {
                vk2 task = (vk2) this.target;
                j5_2 result = (j5_2) this.arg;
                vk2.a(task, result);
                return;
            }
            case 3: {
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                Callable callable = (Callable) this.arg;
                try {
                    // Only an Exception is caught; an Error thrown by the callable leaves the
                    // source unset and escapes run.
                    Object result = callable.call();
                    source.setResult(result);
                    return;
                } catch (Exception exception) {
                    // The failure is recorded on the source so its listeners see it; the thread
                    // running this carries on.
                    source.setException(exception);
                    return;
                }
            }
            case 4: {
                ImageViewUtils.c((Uri) this.arg, (ImageView) this.target);
                return;
            }
            case 5: {
                com.applovin.impl.u0_2.g((com.applovin.impl.u0_2) this.target, (Activity) this.arg);
                return;
            }
            case 6: {
                com.vungle.ads.internal.ui.d_2 presenter = (com.vungle.ads.internal.ui.d_2) this.target;
                WebView webView = (WebView) this.arg;
                com.vungle.ads.internal.ui.d_2.j(presenter, webView);
                return;
            }
            case 7: {
                androidx.media3.exoplayer.j message = (androidx.media3.exoplayer.j) this.arg;
                ((androidx.media3.exoplayer.e_2) this.target).getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        // The finally block makes a(true) run on the message even when
                        // handleMessage throws; an m2.k_2 failure is then logged and rethrown
                        // wrapped in a RuntimeException, so the running thread still sees it.
                        message.a.handleMessage(message.c, message.d);
                    } finally {
                        message.a(true);
                    }
                    return;
                } catch (m2.k_2 exception) {
                    g2.o_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    throw new RuntimeException(exception);
                }
            }
            default: {
                ((g2.h_2) this.target).accept(this.arg);
            }
        }
    }
}
