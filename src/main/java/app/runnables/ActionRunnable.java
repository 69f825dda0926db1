package app.runnables;

import app.activity.ComponentHost;
import app.callbacks3.ForwardingCallback;
import app.config.TaskHolder;
import app.config.TaskOwner;
import app.dispatch.PreferenceSaveCallback;
import app.dispatch.SdkTaskCallback;
import app.drag.DragHelper;
import app.executors.CallbackExecutor;
import app.localstore.DatabaseHolder;
import app.messaging.ContextHelper;
import app.messaging.PreferenceStore;
import app.messaging.ProxyRegistry;
import app.player.VideoPlayerController;
import app.tasks.PremiumTaskHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.exoplayer.dash.DashMediaSource;

import com.applovin.impl.a2_2;
import com.applovin.impl.d1_2;
import com.applovin.impl.l4_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment;
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity;

import yads.jm;
import yads.qv2;
import yads.vk2;

/**
 * Runs one deferred action chosen by kind. The target must be the type that case casts to, or
 * run() throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SurfaceVideoRenderer.FormatHolder) this.target).renderer.listener.onRenderedFirstFrame();
                return;
            case 1:
                ToolbarNestedFragment fragment = (ToolbarNestedFragment) this.target;
                fragment.startX = 0;
                Context context = fragment.getContext();
                // The context is null once the fragment is detached. startX is still reset, but no
                // activity is started.
                if (context != null) {
                    com.telriro.premiumhelper.b_2 helper = com.telriro.premiumhelper.b_2.a_2.a();
                    com.telriro.premiumhelper.ui.settings.b_2 settings = new com.telriro.premiumhelper.ui.settings.b_2.a_2().a();
                    // getClass() here only forces a NullPointerException if L is null.
                    helper.L.getClass();
                    Intent intent = new Intent(context, PHSettingsActivity.class);
                    intent.putExtras(settings.a());
                    context.startActivity(intent);
                }
                return;
            case 2:
                SideSheetBehavior.d_2 runnable = (SideSheetBehavior.d_2) this.target;
                // Cleared on every run, including runs that reschedule.
                runnable.b = false;
                SideSheetBehavior behavior = runnable.this$0;
                DragHelper dragHelper = behavior.j;
                // While the drag helper is still settling, the action is reposted with the same
                // state. Once settled, x() runs only when i is 2; otherwise nothing happens.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    runnable.a(runnable.a);
                    return;
                } else if (behavior.i == 2) {
                    behavior.x(runnable.a);
                    return;
                } else {
                    return;
                }
            case 3:
                jm.c((jm) this.target);
                return;
            case 4:
                qv2.b((qv2) this.target);
                return;
            case 5:
                vk2.b((vk2) this.target);
                return;
            case 6:
                PremiumTaskHelper.execute((PremiumTaskHelper) this.target);
                return;
            case 7:
                SQLiteDatabase db = ((DatabaseHolder) this.target).db;
                // Plain CREATE TABLE fails with SQLException if the table already exists. The two
                // statements are not wrapped in a transaction, so a failure on the second one
                // leaves the first table in place.
                db.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                db.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                return;
            case 8:
                ComponentHost.PendingTask pendingTask = (ComponentHost.PendingTask) this.target;
                Runnable pendingRunnable = pendingTask.runnable;
                // The pending runnable runs at most once. It is cleared only after it returns, so
                // if it throws, it stays set.
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    pendingTask.runnable = null;
                }
                return;
            case 9:
                a2_2.E((a2_2) this.target);
                return;
            case 10:
                ((d1_2) this.target).notifyDataSetChanged();
                return;
            case 11:
                l4_2.n((l4_2) this.target);
                return;
            case 12:
                com.applovin.impl.mediation.h_2.k((com.applovin.impl.mediation.h_2) this.target);
                return;
            case 13:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) this.target);
                return;
            case 14:
                AppLovinNativeAdImpl.g((AppLovinNativeAdImpl) this.target);
                return;
            case 16:
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                Context context2 = messaging.c;
                ContextHelper.prepare(context2);
                boolean proxyEnabled = messaging.f();
                ProxyRegistry proxyRegistry = messaging.d;
                
                // Only on Android Q and later. The stored "proxy_retention" value lets the RPC be
                // skipped when the saved state already matches.
                if (PlatformVersion.isAtLeastQ()) {
                    SharedPreferences prefs = PreferenceStore.open(context2);
                    if (!prefs.contains("proxy_retention")) {
                        // Nothing stored yet: set now.
                        proxyRegistry.rpc.setRetainProxiedNotifications(proxyEnabled).addOnSuccessListener(new CallbackExecutor(), new PreferenceSaveCallback(context2, proxyEnabled));
                    } else {
                        // The false default is never used, because this branch runs only when the
                        // key exists.
                        boolean savedProxyEnabled = prefs.getBoolean("proxy_retention", false);
                        if (savedProxyEnabled != proxyEnabled) {
                            // Set now if the preference does not match the state.
                            proxyRegistry.rpc.setRetainProxiedNotifications(proxyEnabled).addOnSuccessListener(new CallbackExecutor(), new PreferenceSaveCallback(context2, proxyEnabled));
                        }
                    }
                }

                // Proxied data is fetched whenever f() is true, on every API level, independent of
                // the retention step above.
                if (messaging.f()) {
                    Task proxiedTask = proxyRegistry.rpc.getProxiedNotificationData();
                    ForwardingCallback forwardingCallback = new ForwardingCallback(messaging, 12);
                    proxiedTask.addOnSuccessListener(messaging.g, forwardingCallback);
                }
                return;
            case 17:
                ((DashMediaSource) this.target).y(false);
                return;
            case 18:
                ((VideoPlayerController) this.target).maybeFinishPrepare();
                return;
            default:
                // Any kind above 18 lands here and hides the progress bar (8 is View.GONE).
                int i = ContentLoadingProgressBar.d;
                ((ContentLoadingProgressBar) this.target).setVisibility(8);
                return;
        }
    }
}
