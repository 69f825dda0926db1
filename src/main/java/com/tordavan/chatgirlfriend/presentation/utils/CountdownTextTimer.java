/*
 * Shows a countdown as HH:MM:SS in a TextView, updating once per second from a millisecond total,
 * and runs the supplied callback when the countdown reaches zero.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

import app.util.MiscUtils;

public final class CountdownTextTimer extends CountDownTimer {
    public final TextView text;
    public final Calendar now, target;
    public final Function0 onFinished;

    public CountdownTextTimer(long target, Calendar now, Calendar calendarTarget, TextView textView, Function0 finished) {
        // The first argument is the total duration in milliseconds, and the second is the
        // one-second tick interval.
        super(target, 1000);

        this.text = textView;
        this.now = now;
        this.target = calendarTarget;
        this.onFinished = finished;
    }

    @Override
    public void onTick(long l) {
        // Example: l = 3,725,000 ms gives 5 s, 62 % 60 = 2 min and 1 h, shown as 01:02:05. Hours
        // are not wrapped at 24 and can print more than two digits.
        long seconds = (l / 1000) % 60;
        long minutes = ((l / (1000 * 60)) % 60);
        long hours = (l / (1000 * 60 * 60));

        Calendar target = this.target;
        if (now.after(target))
            target.add(Calendar.DAY_OF_YEAR, 1);

        text.setText(MiscUtils.formatChecked(new Object[]{hours, minutes, seconds}, 3, "%02d:%02d:%02d", "format(...)"));
    }

    @Override
    public void onFinish() {
        onFinished.invoke();
    }
}
