/*
 * Dispatches each frame of a ValueAnimator to one of three handlers, picked by the kind fixed in
 * the constructor and acting on target. Kind 0 hands the animator to a static method of
 * BaseIndicatorTabLayout, kind 1 updates a TabIndicatorDrawable, and any other kind passes the
 * animated value to an OverflowLayout. The runtime type of target must match the branch's cast, or
 * the update throws ClassCastException.
 */
package app.callbacks2;

import indicator.IndicatorDefaults;
import indicator.IndicatorMode;
import indicator.TabIndicatorDrawable;

import progress.ProgressController;

import android.animation.ValueAnimator;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

import overflow.OverflowLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    // Selects which of the update handlers below this listener runs.
    public final int kind;

    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                BaseIndicatorTabLayout.a((BaseIndicatorTabLayout) this.target, valueAnimator);
                return;
            case 1:
                TabIndicatorDrawable tabIndicatorDrawable = (TabIndicatorDrawable) this.target;
                IndicatorMode indicatorMode = tabIndicatorDrawable.mode;
                // A null mode is read as IndicatorDefaults.DEFAULT before the ENABLED check.
                if (indicatorMode == null) {
                    indicatorMode = IndicatorDefaults.DEFAULT;
                }
                if (indicatorMode == IndicatorMode.ENABLED) {
                    tabIndicatorDrawable.invalidateSelf();
                    return;
                }
                // Outside ENABLED mode the drawable is not invalidated; the progress value goes to
                // its controller instead, and the frame is skipped if no controller is set.
                ProgressController progressController = tabIndicatorDrawable.controller;
                if (progressController != null) {
                    progressController.setProgress(tabIndicatorDrawable.progress.getValue());
                    return;
                }
                return;
            default:
                OverflowLayout overflowLayout = (OverflowLayout) this.target;
                overflowLayout.onAnimationValue((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
