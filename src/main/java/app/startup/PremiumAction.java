/*
 * qe.a_2 action that registers the listener through n.e on the object returned by
 * com.telriro.premiumhelper.b_2.a_2.a(). It then launches the settings' dialog launcher on the
 * activity with a null second argument and returns E_2.a.
 */
package app.startup;

import androidx.appcompat.app.AppCompatActivity;

import be.E_2;

public final class PremiumAction implements qe.a_2 {
    public final PremiumSettings.Listener listener;
    public final PremiumSettings settings;
    public final AppCompatActivity activity;

    public PremiumAction(PremiumSettings.Listener listener, PremiumSettings settings, AppCompatActivity activity) {
        this.listener = listener;
        this.settings = settings;
        this.activity = activity;
    }

    @Override // qe.a_2
    public final Object invoke() {
        com.telriro.premiumhelper.b_2.O.getClass();
        // Registration happens before the launch, so the listener is already in place when the
        // dialog starts.
        com.telriro.premiumhelper.b_2.a_2.a().n.e(this.listener);
        this.settings.dialogLauncher.launch(this.activity, null);
        return E_2.a;
    }
}
