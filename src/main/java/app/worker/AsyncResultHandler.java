/*
 * Delivers a background task's outcome on this handler's looper thread. For message code 1 it
 * passes g_2.b[0] to the task's loader x, clearing whichever of the loader's h or i slots holds
 * this task, and counts down the task's f latch in finally so waiters are released even if a
 * callback throws; code 2 only dereferences the task.
 */
package app.worker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

import app.worker.a_2;
import app.worker.b_2;
import app.worker.c_2;
import app.worker.g_2;

public final class AsyncResultHandler extends Handler {
    public AsyncResultHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        g_2 taskResult = (g_2) message.obj;
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                taskResult.a.getClass();
            }
        } else {
            a_2 task = taskResult.a;
            Object result = taskResult.b[0];

            // MultiTask kind 0 sets d when its background work throws; in that case no result is
            // delivered, and only a matching i slot is cleared before b() runs.
            if (task.d.get()) {
                CountDownLatch countDownLatch = task.f;
                try {
                    b_2 loader = task.x;
                    if (loader.i == task) {
                        SystemClock.uptimeMillis();
                        loader.i = null;
                        loader.b();
                    }
                } finally {
                    countDownLatch.countDown();
                }
            } else {
                try {
                    b_2 loader = task.x;
                    // The result reaches the listener only if this task is still the loader's h
                    // task and loader.d is false; a task sitting in slot i instead is handled like
                    // the d path.
                    if (loader.h != task) {
                        if (loader.i == task) {
                            SystemClock.uptimeMillis();
                            loader.i = null;
                            loader.b();
                        }
                    } else if (!loader.d) {
                        SystemClock.uptimeMillis();
                        loader.h = null;
                        c_2 listener = loader.b;
                        if (listener != null) {
                            p1.b_2 loaderInfo = (p1.b_2) listener;
                            Looper looper = Looper.myLooper();
                            if (looper == Looper.getMainLooper()) {
                                loaderInfo.h(result);
                            } else {
                                loaderInfo.i(result);
                            }
                        }
                    }
                } finally {
                    task.f.countDown();
                }
            }
            // c becomes 3 only after the result is handled; if the loader or listener throws, the
            // latch is still released but this line is skipped.
            task.c = 3;
        }
    }
}
