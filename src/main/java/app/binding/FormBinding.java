/*
 * Abstract data-binding base for a layout with an included action bar, a Lottie animation, an edit
 * field, an icon and three text views; it declares one observable local field to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ActionBarBinding actionBar;
    public final LottieAnimationView animationView;
    public final EditText editText;
    public final TextView errorView;
    public final TextView loadingView;
    public final TextView metaView;
    public final ImageView icon;

    /**
     * Positional mapping: the first TextView becomes loadingView, the second errorView, and the
     * third, after the EditText and ImageView, metaView.
     */
    public FormBinding(DataBindingComponent dataBindingComponent, View view, ActionBarBinding actionBarBinding, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, EditText editText2, ImageView imageView, TextView textView3) {
        super(dataBindingComponent, view, 1);
        this.actionBar = actionBarBinding;
        this.animationView = lottieAnimationView;
        this.loadingView = textView;
        this.errorView = textView2;
        this.editText = editText2;
        this.icon = imageView;
        this.metaView = textView3;
    }
}
