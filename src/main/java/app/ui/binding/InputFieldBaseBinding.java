/*
 * Base that keeps the views of a text input screen as final fields fixed by the constructor: an
 * included action bar binding, a loading animation, title and subtitle texts, the input field, an
 * icon and a counter text.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;

public abstract class InputFieldBaseBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;
    /**
     * Nested binding for the included action bar; this base only holds it, and running it is left
     * to subclasses.
     */
    public final AbstractActionBarBinding actionBarBinding;
    public final LottieAnimationView loadingAnimation;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText inputField;
    public final ImageView iconImage;
    public final TextView counterText;

    /**
     * Views are taken by position, so TextView arguments given in the wrong order would still
     * compile and would store the wrong views.
     */
    public InputFieldBaseBinding(Object bindingComponent, View root, AbstractActionBarBinding actionBarBinding, LottieAnimationView loadingAnimation, TextView titleText, TextView subtitleText, EditText inputField, ImageView iconImage, TextView counterText) {
        // Passes 1 to ViewDataBinding. The gallery base, which has two nested bindings, passes 2, and
        // the view-only bases pass 0.
        super((Object)bindingComponent, root, 1);
        this.actionBarBinding = actionBarBinding;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.counterText = counterText;
    }
}
