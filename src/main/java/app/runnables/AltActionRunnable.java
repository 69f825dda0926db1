/*
 * Dispatches one of twelve deferred actions by kind, each casting target to its own type. The
 * longest branch compares the content capture manager's previously reported node ids with the
 * current semantics nodes, queues a disappear event for each id that is gone, sends appear events,
 * then refreshes the snapshots. Other branches forward a stream change to a video sink listener,
 * finish a timed-out messaging intent, ask a video player for more loading, or show a progress
 * bar.
 */
package app.runnables;

import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.widget.ContentLoadingProgressBar;

import app.capture.CaptureEvent;
import app.capture.CaptureEventType;
import app.capture.ContentCaptureManager;
import app.collection.IntSet;
import app.lang.Unit;
import app.messaging.MessagingService;
import app.player.PlayerHost;
import app.player.VideoPlayerController;
import app.workers.BackgroundWorker;

import com.applovin.impl.l4_2;

import yads.jm;

public final class AltActionRunnable implements Runnable {
    
    /**
     * Values 0 to 10 pick a case; any other value shows a progress bar.
     */
    public final int kind;
    public final Object target;

    public AltActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reaches the sink's frame listener through the holder's renderer; the default no-op
            // listener does nothing, while a RendererListener updates the renderer's
            // dropped-buffer counters when an output surface is set.
            case 0:
                ((SurfaceVideoRenderer.FormatHolder) this.target).renderer.listener.onStreamChanged();
                break;
            case 1:
                jm.d((jm) this.target);
                break;
            case 2:
                ((com.monetization.ads.exo.source.dash.i_2) this.target).h();
                break;
            case 3:
                final ContentCaptureManager captureManager = (ContentCaptureManager) this.target;
                if (captureManager.isEnabled()) {
                    // Each beginSection is paired with an endSection in a finally block, so trace
                    // sections stay balanced even if a step throws.
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        final AndroidComposeView view = captureManager.view;
                        view.q(true);
                        final IntSet previousIds = captureManager.previousIds;
                        final int[] elements = previousIds.elements;
                        final long[] metadata = previousIds.metadata;
                        // Groups 0 through metadata.length − 2 are scanned; with fewer than two
                        // metadata words lastGroup is negative and the scan is skipped.
                        final int lastGroup = metadata.length - 2;
                        int i = 0;
                        if (lastGroup >= 0) {
                            while (true) {
                                long group = metadata[i];
                                final long emptyOrDeleted = ~group << 7 & group & -9187201950435737472L;
                                // groups in which every slot is empty or deleted are skipped
                                if (emptyOrDeleted != -9187201950435737472L) {
                                    // Eight slots per group except the last: for i below
                                    // lastGroup, ~(i − lastGroup) is non-negative and the shift
                                    // gives 0, so 8; for i equal to lastGroup, ~0 is −1, the shift
                                    // gives 1, so 7, and the loop ends after that group.
                                    final int slotCount = 8 - (~(i - lastGroup) >>> 31);
                                    int j = 0;
                                    while (j < slotCount) {
                                        // A low byte below 128 marks a slot whose element is read;
                                        // shifting group right by 8 after each slot brings the
                                        // next slot's byte into place, and slot j of group i maps
                                        // to elements[i * 8 + j].
                                        if ((0xFFL & group) < 128L) {
                                            final int id = elements[(i << 3) + j];
                                            // An id present last time but absent from the current
                                            // semantics nodes gets a VIEW_DISAPPEAR event plus a
                                            // signal on the event channel.
                                            if (!captureManager.currentSemanticsNodes().containsKey(id)) {
                                                captureManager.pendingEvents.add(new CaptureEvent(id, captureManager.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                captureManager.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        ++j;
                                        group >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (i == lastGroup) {
                                    break;
                                }
                                ++i;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            captureManager.sendAppearEvents(view.getSemanticsOwner().a(), captureManager.previousSnapshot);
                        }
                        finally {
                            Trace.endSection();
                        }
                        // Disappear events are queued first, then appear events against the
                        // previous snapshot, then remaining changes; the snapshots are replaced
                        // only afterwards, so these comparisons still see the old state.
                        captureManager.checkForChanges(captureManager.currentSemanticsNodes());
                        captureManager.updateSnapshots();
                        captureManager.checkingForChanges = false;
                    }
                    finally {
                        Trace.endSection();
                    }
                    break;
                }
                break;
            case 4:
                ((com.applovin.impl.a_2) this.target).b();
                break;
            case 5:
                l4_2.m((l4_2) this.target);
                break;
            case 6:
                com.vungle.ads.internal.presenter.e_2.d((com.vungle.ads.internal.presenter.e_2) this.target);
                break;
            case 7:
                BackgroundWorker.process((BackgroundWorker) this.target);
                break;
            case 8:
                ((androidx.media3.ui.c_2) this.target).s();
                break;
            case 9:
                final MessagingService.IntentTimeoutTask intentTimeoutTask = (MessagingService.IntentTimeoutTask) this.target;
                final StringBuilder sb = new StringBuilder();
                sb.append("Service took too long to process intent: ");
                sb.append(intentTimeoutTask.intent.getAction());
                sb.append(" finishing.");
                // Logs the action of the intent that ran too long, then completes the task with a
                // null result so anything waiting on it can continue.
                Log.w("FirebaseMessaging", sb.toString());
                intentTimeoutTask.completion.trySetResult(null);
                break;
            case 10:
                final VideoPlayerController videoPlayerController = (VideoPlayerController) this.target;
                if (!videoPlayerController.released) {
                    final PlayerHost.ControllerListener callback = videoPlayerController.callback;
                    // getClass() makes a null callback throw NullPointerException here, before the
                    // call below.
                    callback.getClass();
                    callback.onContinueLoadingRequested(videoPlayerController);
                    break;
                }
                break;
            default:
                final int delay = ContentLoadingProgressBar.d;
                final View progressView = (ContentLoadingProgressBar) this.target;
                System.currentTimeMillis();
                // 0 is View.VISIBLE, the counterpart of ActionRunnable hiding the bar with 8.
                progressView.setVisibility(0);
                break;
        }
    }
}
