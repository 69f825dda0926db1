/*
 * Single-field adapter for six callback interfaces; each method casts the stored source to the
 * type it needs, so an instance only works through the interface matching its source. The scorer
 * rates a codec 1 when its MIME type equals the format's type or alternative type and it both
 * supports and is compatible with the format, else 0. The guarded section reschedules every stored
 * route.
 */
package app.dispatch;

import android.os.Bundle;

import bundlerelay.BundleRelay;

import bundles.BundleListener;

import codec.CodecInfo;
import codec.CodecUtil;

import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import guarded.Guard;

import java.util.ArrayList;
import java.util.List;

import media.VideoFormat;

import startup.StartupTask;

import transport.Route;

import yads.ik1;
import yads.k22;
import yads.l12;
import yads.mx0;
import yads.ny1;
import yads.vk1;
import yads.wk1;

public final class DivTabsInput implements k22, vk1, Guard.Section, BaseDivTabbedCardUi.Input, CodecUtil.Scorer, BundleListener {
    public final Object source;

    public DivTabsInput(Object source) {
        this.source = source;
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        return DivTabsAdapter.c((ArrayList) this.source);
    }

    @Override // yads.vk1
    public final int a(Object obj) {
        mx0 owner = (mx0) this.source;
        return wk1.a(owner, (ik1) obj);
    }

    @Override // yads.k22
    public final boolean a(l12 item) {
        ny1 target = (ny1) this.source;
        return ny1.b(target, item);
    }

    @Override // bundles.BundleListener
    public final void onBundle(Bundle bundle) {
        ((BundleRelay) this.source).delegate.onBundle(bundle);
    }

    @Override // codec.CodecUtil.Scorer
    public final int score(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        // getClass serves as a null check, throwing NullPointerException for a null codec before
        // any field is read.
        codecInfo.getClass();
        VideoFormat videoFormat = (VideoFormat) this.source;
        String formatMime = videoFormat.mimeType;
        String codecMime = codecInfo.mimeType;
        boolean equals = codecMime.equals(formatMime);
        if (!equals) {
            // The alternative MIME type is consulted only when the direct comparison fails.
            equals = codecMime.equals(CodecUtil.alternativeMimeType(videoFormat));
        }
        if (!equals || !codecInfo.isFormatSupported(videoFormat, false) || !codecInfo.isCompatible(videoFormat)) {
            return 0;
        }
        return 1;
    }

    @Override // guarded.Guard.Section
    public final Object execute() {
        StartupTask task = (StartupTask) this.source;
        for (Route route : task.eventStore.loadRoutes()) {
            // Each loaded route is scheduled with 1 as the second argument; the section returns
            // null as it has no result.
            task.scheduler.schedule(route, 1);
        }
        return null;
    }
}
