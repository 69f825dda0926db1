/*
 * Runs one of ten deferred actions on its target, chosen by the kind given to the constructor. The
 * larger branches save marked session metadata to storage, release a surface and its texture,
 * create a link table, and move children between an overflow layout's primary and overflow
 * containers to fit the available width. The kind must match target's runtime type, or run throws
 * ClassCastException.
 */
package app.callbacks2;

import app.events.SessionDataController;
import metadata.SessionMetadata;

import surface.SurfaceController;

import android.animation.ValueAnimator;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import handlers.ActionHolder;

import app.dispatch.DivTabsInput;

import persistence.DatabaseHolder;

import tabs.TabsModel;

import compat.ContextServices;

import overflow.OverflowLayout;

import yads.wz1;

public final class DeferredAction implements Runnable {

    // Selects which of the actions below this runnable performs.
    public final int kind;

    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map unmodifiableMap;
        switch (this.kind) {
            case 0:
                ((ViewPagerFixedSizeLayout) this.target).requestLayout();
                return;
            case 1:
                SessionDataController.WorkQueue workQueue = (SessionDataController.WorkQueue) this.target;
                workQueue.pending.set(null);
                synchronized (workQueue) {
                    unmodifiableMap = null;
                    // The mark decides whether a save happens: only a marked reference is copied
                    // and saved, and the mark is cleared in the same locked block, so a second run
                    // saves nothing until the mark is set again.
                    if (workQueue.current.isMarked()) {
                        SessionMetadata reference = workQueue.current.getReference();
                        synchronized (reference) {
                            // The attributes are copied while holding the metadata's own lock and
                            // the copy is wrapped read-only, so later changes to the live map do
                            // not reach the snapshot being saved.
                            unmodifiableMap = Collections.unmodifiableMap(new HashMap(reference.attributes));
                        }
                        AtomicMarkableReference<SessionMetadata> atomicMarkableReference = workQueue.current;
                        atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                    }
                }
                // The save runs after both locks are released, so storage work never holds the
                // queue's monitor.
                if (unmodifiableMap != null) {
                    SessionDataController sessionDataController = workQueue.controller;
                    sessionDataController.store.saveMetadata(sessionDataController.userId, unmodifiableMap, workQueue.isCrash);
                    return;
                }
                return;
            case 2:
                SurfaceController surfaceController = (SurfaceController) this.target;
                Surface surface = surfaceController.surface;
                // Listeners hear onRelease only when a surface exists, and before anything is
                // released.
                if (surface != null) {
                    Iterator it = surfaceController.listeners.iterator();
                    while (it.hasNext()) {
                        ((SurfaceController.Listener) it.next()).onRelease();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceController.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled, so running this again notifies no one and releases
                // nothing.
                surfaceController.surfaceTexture = null;
                surfaceController.surface = null;
                return;
            case 3:
                wz1.c((wz1) this.target);
                return;
            // SQLite rejects CREATE TABLE for a table that already exists, so this kind must run
            // once per database. The composite key lets a collection have several parents while
            // storing each pair once.
            case 4:
                ((DatabaseHolder) this.target).database.execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))");
                return;
            case 5:
                TabsModel tabsModel = (TabsModel) this.target;
                DivTabsInput factory = new DivTabsInput(tabsModel);
                tabsModel.dispatcher.add(factory);
                return;
            case 6:
                ((ActionHolder) this.target).invoke();
                return;
            case 7:
                com.applovin.impl.adview.a_2.u((com.applovin.impl.adview.a_2) this.target);
                return;
            case 8:
                OverflowLayout overflowLayout = (OverflowLayout) this.target;
                ViewGroup viewGroup = overflowLayout.primaryContainer;
                if (viewGroup != null) {
                    ViewGroup viewGroup2 = overflowLayout.overflowContainer;
                    if (viewGroup2 != null) {
                        View view = overflowLayout.root;
                        int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                        // Move everything but the last overflow child back into the primary container.
                        while (viewGroup2.getChildCount() > 1) {
                            // Taking the second-to-last child and inserting it at index 0 keeps
                            // the original order: overflow [A, B, M] first moves B to the front of
                            // primary, then A, leaving primary [A, B, ...] and overflow [M].
                            int childCount = viewGroup2.getChildCount() - 2;
                            View childAt = viewGroup2.getChildAt(childCount);
                            viewGroup2.removeViewAt(childCount);
                            viewGroup.addView(childAt, 0);
                        }
                        View view2 = overflowLayout.menuButton;
                        if (view2 != null) {
                            // 8 is View.GONE; the menu button stays hidden unless the children
                            // turn out not to fit.
                            view2.setVisibility(8);
                        }
                        // The sum covers the leading view plus every primary child except the
                        // last, which is left out of the fit.
                        int leadingWidth = OverflowLayout.measureWidth(overflowLayout.leadingView);
                        int childCount2 = viewGroup.getChildCount() - 1;
                        for (int i = 0; i < childCount2; i++) {
                            leadingWidth += OverflowLayout.measureWidth(viewGroup.getChildAt(i));
                        }
                        if (leadingWidth <= width) {
                            View view3 = overflowLayout.indicatorView;
                            // 0 is View.VISIBLE. When everything fits, the show animation starts
                            // only if the indicator is visible and the animation is not already
                            // running, and any hide animation is cancelled first.
                            if (view3 == null || view3.getVisibility() != 0) {
                                return;
                            }
                            ValueAnimator valueAnimator = overflowLayout.showAnimator;
                            if (valueAnimator.isStarted()) {
                                return;
                            }
                            overflowLayout.hideAnimator.cancel();
                            valueAnimator.start();
                            return;
                        }
                        if (view2 != null) {
                            // The button is shown again and its width counted, since it now takes
                            // space in the row.
                            view2.setVisibility(0);
                            leadingWidth += OverflowLayout.measureWidth(view2);
                        }
                        ArrayList arrayList = new ArrayList();
                        // Children leave from the front until the total fits. With width 300,
                        // leading view 50, children of 100, 100 and 100 and a 40 wide button, the
                        // total is 390; removing the first child gives 290, so only that child
                        // moves. With no children to test, the list stays empty and nothing moves.
                        for (int i2 = 0; i2 < childCount2; i2++) {
                            View childAt2 = viewGroup.getChildAt(i2);
                            leadingWidth -= OverflowLayout.measureWidth(childAt2);
                            arrayList.add(childAt2);
                            if (leadingWidth <= width) {
                                break;
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            viewGroup.removeViews(0, arrayList.size());
                            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                                // Each view goes before the overflow container's last child,
                                // keeping order; with an empty container the index is -1, which
                                // addView treats as appending.
                                int childCount3 = viewGroup2.getChildCount() - 1;
                                viewGroup2.addView((View) arrayList.get(i3), childCount3);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                View inputView = (View) this.target;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextServices.getSystemService(inputView.getContext(), InputMethodManager.class).showSoftInput(inputView, 1);
                return;
        }
    }
}
