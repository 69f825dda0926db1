package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.bindingcore.BindingComponent;
import app.bindingcore.DataBindingHelper;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FormBinding extends DataBindingHelper {
    public static final int DEFAULT_VALUE = 0;
    public final ActionBarBinding actionBar;
    public final LottieAnimationView animationView;
    public final EditText editText;
    public final TextView errorView;
    public final TextView loadingView;
    public final TextView metaView;
    public final ImageView icon;

    /**
     * Argument order differs from field order: the first two TextViews become loadingView then
     * errorView, and the last becomes metaView. All three share a type, so a swap still compiles.
     */
    public FormBinding(BindingComponent dataBindingComponent, View view, ActionBarBinding actionBarBinding, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, EditText editText2, ImageView imageView, TextView textView3) {
        // Passes 1, matching the single included actionBar binding.
        super(view, 1, dataBindingComponent);
        this.actionBar = actionBarBinding;
        this.animationView = lottieAnimationView;
        this.loadingView = textView;
        this.errorView = textView2;
        this.editText = editText2;
        this.icon = imageView;
        this.metaView = textView3;
    }
}
