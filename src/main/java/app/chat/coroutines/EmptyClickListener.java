/*
 * Click handler that ignores every click.
 */
package app.chat.coroutines;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener() { }

    @Override
    public final void onClick(View v) {
    }
}
