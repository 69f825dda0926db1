/*
 * Back callback whose cancelled-back behaviour is chosen by callbackType, which each constructor
 * sets. The Function1 constructor sets 0, FragmentManager sets 1 and NavControllerOwner sets 2,
 * while the ActivityOwner constructor takes the type from its caller. Only type 1 does any work in
 * handleBackCancelled; every other type leaves it as a no-op. The FragmentManager and
 * NavControllerOwner callbacks start disabled, and the others start enabled.
 */
package app.backpress;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import java.util.ArrayList;

import app.functions.Function1;
import app.navigation.NavControllerOwner;
import ui2.ActivityOwner;

public final class FragmentBackCallback extends BackCallback {
    @Override
    public final void handleBackCancelled() {
        switch (callbackType) {
            case 0: {
                break;
            }
            case 1: {
                // Level 3 is Log.DEBUG, so the message appears only when the FragmentManager tag
                // is enabled for debug output.
                boolean loggable = Log.isLoggable("FragmentManager", 3);
                FragmentManager fragmentManager = (FragmentManager) this.target;
                if (loggable) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // When a record is held in h, its q list is created on first use and the
                // ReportTask is appended before the follow-up calls on the record and manager.
                if (fragmentManager.h != null) {
                    a_2 backStackRecord = fragmentManager.h;
                    backStackRecord.s = false;
                    ReportTask rt = new ReportTask(fragmentManager, 8);
                    if (backStackRecord.q == null) {
                        backStackRecord.q = new ArrayList();
                    }
                    backStackRecord.q.add(rt);
                    fragmentManager.h.d(false);
                    fragmentManager.z(true);
                    fragmentManager.F();
                }
                // h is cleared on every type-1 cancel, whether or not a record was present.
                fragmentManager.h = null;
                break;
            }
        }
    }

    public final int callbackType;
    public final Object target;

    public FragmentBackCallback(ActivityOwner activityOwner, int type) {
        super(true);
        this.callbackType = type;
        this.target = activityOwner;
    }

    public FragmentBackCallback(FragmentManager fragmentManager) {
        super(false);
        this.callbackType = 1;
        this.target = fragmentManager;
    }

    public FragmentBackCallback(Function1 onBack) {
        super(true);
        this.callbackType = 0;
        this.target = onBack;
    }

    public FragmentBackCallback(NavControllerOwner navController) {
        super(false);
        this.callbackType = 2;
        this.target = navController;
    }
}
