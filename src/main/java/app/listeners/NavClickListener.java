package app.listeners;

import android.view.View;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment;

/**
 * The toolbar's navigation icon: variant 0 opens the settings screen at once, by running the
 * fragment's pending settings action now instead of after the tap delay.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public NavClickListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        ToolbarNestedFragment fragment = (ToolbarNestedFragment) this.target;
        fragment.getHandler().removeCallbacks(fragment.getHideRunnable());
        fragment.getHideRunnable().run();
    }
}
