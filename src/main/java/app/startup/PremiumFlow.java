/*
 * Same registration and launch as PremiumAction, but it passes a StartupActions of variant 0,
 * built from the settings and activity, as the launcher's second argument.
 */
package app.startup;

import androidx.appcompat.app.AppCompatActivity;

import be.E_2;

public final class PremiumFlow implements qe.a_2 {
    public final PremiumSettings.Listener listener;
    public final PremiumSettings settings;
    public final AppCompatActivity activity;

    public PremiumFlow(PremiumSettings.Listener listener, PremiumSettings settings, AppCompatActivity activity) {
        this.listener = listener;
        this.settings = settings;
        this.activity = activity;
    }

    @Override // qe.a_2
    public final Object invoke() {
        com.telriro.premiumhelper.b_2.O.getClass();
        com.telriro.premiumhelper.b_2.a_2.a().n.e(this.listener);
        // StartupActions handles only variant 1, so this variant-0 callback returns Unit.INSTANCE
        // and does nothing when invoked.
        this.settings.dialogLauncher.launch(this.activity, new StartupActions(0, this.settings, this.activity));
        return E_2.a;
    }
}
