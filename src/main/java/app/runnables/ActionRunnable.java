/*
 * Runs one deferred UI action chosen by kind and casts target to the type that branch expects.
 * Kind 1 resets a toolbar fragment's start X and, if the fragment has a context, opens the
 * settings activity with extras from a freshly built settings object; every other kind acts on a
 * progress bar.
 */
package app.runnables;

import app.dispatch.PreferenceSaveCallback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment;
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity;


public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch in run(); a target of the wrong type for that branch makes run() throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes target before kind, the reverse of ArgRunnable's constructor.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ToolbarNestedFragment fragment = (ToolbarNestedFragment) this.target;
                fragment.setStartX(0);
                Context context = fragment.getContext();
                // getContext() is null once the fragment is detached, and then only the start X
                // reset takes effect.
                if (context != null) {
                    com.telriro.premiumhelper.b_2 helper = com.telriro.premiumhelper.b_2.a_2.a();
                    com.telriro.premiumhelper.ui.settings.b_2 settings = new com.telriro.premiumhelper.ui.settings.b_2.a_2().a();
                    helper.L.getClass();
                    Intent intent = new Intent(context, PHSettingsActivity.class);
                    intent.putExtras(settings.a());
                    context.startActivity(intent);
                }
                return;
            default:
                // Any other kind lands here and hides the progress bar (8 is View.GONE).
                ((ContentLoadingProgressBar) this.target).setVisibility(8);
                return;
        }
    }
}
