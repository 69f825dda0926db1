/*
 * Deferred action with two branches chosen by kind. Kind 0 navigates from the chat fragment in
 * target to the chat destination with arg as the argument bundle and returns Unit; any other kind
 * builds and returns a new H.L_2 from target, ce.x_2.b and arg.
 */
package app.chat.coroutines;

import android.os.Bundle;

import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

import app.support.AppUtilsKt;

public final class FragmentInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public FragmentInvokeAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.navigation.NavController controller = AppUtilsKt.findNavController((ChatFragment) this.target);
                // A null arg navigates with no arguments.
                controller.navigate(R.id.chatFragment, (Bundle) this.arg);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ce.x_2 initialList = ce.x_2.b;
                X.g_2 args = (X.g_2) this.arg;
                X.h_2 source = (X.h_2) this.target;
                return new H.L_2(source, initialList, args);
            }
        }
    }
}
