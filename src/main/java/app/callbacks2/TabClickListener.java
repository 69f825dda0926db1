/*
 * Forwards each click to a static method on TabView, passing the clicked view unchanged.
 */
package app.callbacks2;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TabView.e(view);
    }
}
