/*
 * ActionCallback that calls reportFullyDrawn on the held activity when invoked and always returns
 * null.
 */
package app.backpress;

import app.functions.ActionCallback;

public final class ReportFullyDrawnAction implements ActionCallback {

    public final ActivityReporter activity;

    public ReportFullyDrawnAction(ActivityReporter activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
