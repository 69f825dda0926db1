package app.startup;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment;
import com.telriro.premiumhelper.performance.StartupPerformanceTracker;

import java.util.Map;

import app.newmain.actions.DeleteChatAction;
import app.newmain.NewMainViewModel;

/**
 * Variant 1 deletes a chat; other values do nothing. Every branch returns Unit.INSTANCE.
 * (The premium-screen and startup-timing variants belonged to the premium-helper SDK.)
 */
public final class StartupActions implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public StartupActions(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                NewMainViewModel viewModel = ((NewMainFragment) this.target).getViewModel();
                AlvoRixModel alvoRixModel = (AlvoRixModel) this.argument;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteChatAction(viewModel, alvoRixModel));
                break;
        }
        return Unit.INSTANCE;
    }
}
