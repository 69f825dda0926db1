/*
 * Runs one of several single-argument tasks chosen by an integer selector, casting the one stored
 * argument to the type that branch needs. Some branches act in place: a decoder-released callback,
 * a backfill pass that reschedules itself, a stream restart out of backoff, and setting a
 * controller's signaled flag. The other branches forward the argument to other classes' methods.
 */
package app.runnables;

import android.content.Context;

import androidx.media3.exoplayer.dash.DashMediaSource;

import com.applovin.impl.l4_2;
import com.tordavan.chatgirlfriend.data.panel.service.PanelService;

import app.dispatch.SdkTaskCallback;

import java.io.ByteArrayInputStream;

import local.IndexBackfiller;

import player.VideoPlayerController;

import remote.ManagedStream;
import remote.StreamState;

import streams.StreamUtil;

import support.Assert;
import support.DeferredAction;

import util.Logger;
import util.TaskQueue;

import work.ScheduledWork;

import yads.if__2;
import yads.vk2;

public final class MiscRunnable implements Runnable {

    public final int num_tasks;
    public final Object argumentRef;

    /**
     * The selector follows the argument, as in EventDispatchRunnable.
     */
    public MiscRunnable(Object argumentRef, int num_tasks){
        this.num_tasks = num_tasks;
        this.argumentRef = argumentRef;
    }

    @Override
    public final void run(){
        switch(this.num_tasks){
            case 0:
                SurfaceVideoRenderer renderer = (SurfaceVideoRenderer)this.argumentRef;
                renderer.listener.onVideoDecoderReleased();
                return;
            case 1:
                if__2.a((DeferredAction)this.argumentRef);
                return;
            case 2:
                vk2.c((vk2)this.argumentRef);
                return;
            case 3:
                StreamUtil.consume((ByteArrayInputStream)this.argumentRef);
                return;
            case 4:
                ((ScheduledWork)this.argumentRef).perform();
                return;
            case 5:
                IndexBackfiller.Scheduler scheduler = (IndexBackfiller.Scheduler)this.argumentRef;
                IndexBackfiller main = scheduler.this$0;
                main.getClass();
                // Runs the backfill inside a persistence transaction labeled "Backfill Indexes"
                // and logs the Integer it returns as the documents written.
                SdkTaskCallback taskCallback = new SdkTaskCallback(main, 3);
                Integer documentsWritten = (Integer)main.persistence.runTransaction("Backfill Indexes", taskCallback);
                Object[] args = new Object[1];
                args[0] = documentsWritten;
                Logger.debug("IndexBackfiller", "Documents written: %s", args);
                long delay = IndexBackfiller.BACKFILL_DELAY_MS;
                TaskQueue.TimerId type = TaskQueue.TimerId.INDEX_BACKFILL;
                // A new runnable with the same selector is queued on the INDEX_BACKFILL timer
                // after BACKFILL_DELAY_MS, so every pass schedules the next one.
                MiscRunnable backfiller = new MiscRunnable(scheduler, 5);
                scheduler.asyncQueue.enqueueAfterDelay(type, delay, backfiller);
                return;
            case 6:
                ManagedStream stream = (ManagedStream)this.argumentRef;
                StreamState state = stream.state;
                boolean valid;
                valid =  state == StreamState.Backoff;
                // A restart is only valid from Backoff; any other state fails the hard assertion
                // before the stream is changed.
                Assert.hardAssert(valid, "State should still be backoff but was %s", state);
                // The state is reset to Initial before start(), and the next assertion requires
                // start() to leave the stream started.
                stream.state = StreamState.Initial;
                stream.start();
                Assert.hardAssert(stream.isStarted(), "Stream should have started");
                return;
            case 7:
                l4_2.j((l4_2)this.argumentRef);
                return;
            case 8:
                PanelService.PanelServiceHelper.start((Context)this.argumentRef);
                return;
            case 9:
                ((DashMediaSource)this.argumentRef).A();
                return;
            // Every unmatched selector, not only 10, sets the flag, so such a selector with a
            // non-controller argument fails with ClassCastException.
            default:

                ((VideoPlayerController)this.argumentRef).signaled = true;

        }

    }
}
