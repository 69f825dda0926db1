/*
 * Holds a target and three arguments and runs one of three actions chosen by kind. Kind 1
 * schedules a transport event: it looks up the backend by the destination's name, lets that
 * backend decorate the event, hands a ScheduledWrite to the scheduler's runner, and reports the
 * outcome through the callback. Kind 0 calls bn1.a and other kinds call the static f1_2.c.
 */
package app.dispatch;

import android.app.Activity;
import android.net.Uri;

import backends.Backend;

import java.util.logging.Logger;

import schedule.EventScheduler;
import schedule.ScheduledWrite;

import transport.Destination;
import transport.TransportEvent;

import transportapi.ScheduleCallback;

import yads.bn1;
import yads.cn1;
import yads.hm1;
import yads.ym1;

public final class TransportRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public TransportRunnable(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((bn1) this.target).a((cn1) this.first, (ym1) this.second, (hm1) this.third);
                return;
            case 1:
                Destination destination = (Destination) this.first;
                String backendName = destination.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.second;
                TransportEvent event = (TransportEvent) this.third;
                EventScheduler scheduler = (EventScheduler) this.target;
                // getClass acts as a null check on the scheduler.
                scheduler.getClass();
                Logger logger = EventScheduler.logger;
                try {
                    Backend backend = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend is logged and reported to the callback as
                    // IllegalArgumentException instead of being thrown; for a name "x" the message
                    // reads "Transport backend 'x' is not registered".
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", backendName);
                        logger.warning(format);
                        callback.onScheduled(new IllegalArgumentException(format));
                        return;
                    }
                    scheduler.runner.run(new ScheduledWrite(scheduler, destination, backend.decorate(event)));
                    // A null argument tells the callback scheduling succeeded; it is called only
                    // after runner.run returns.
                    callback.onScheduled(null);
                    return;
                } catch (Exception e) {
                    // Exceptions from lookup, decoration or the runner are logged and handed to
                    // the callback as the failure.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                    return;
                }
            default:
                com.applovin.impl.f1_2.c((com.applovin.impl.f1_2) this.target, (com.applovin.impl.adview.a_2) this.first, (Activity) this.second, (Uri) this.third);
                return;
        }
    }
}
