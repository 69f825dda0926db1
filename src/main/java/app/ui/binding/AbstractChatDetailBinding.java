/*
 * Holds the views a chat detail screen binds: an included action bar binding, a premium Lottie
 * animation, a back button, a text input, an avatar and a scroll container. The constructor only
 * stores the views a subclass resolved and passes in, so each field is set once.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractChatDetailBinding extends ViewDataBinding {
    public static final int ZERO;
    public final AbstractActionBarBinding actionBar;
    public final LottieAnimationView animationPremium;
    public final ImageButton backButton;
    public final EditText inputEditText;
    public final ImageView avatarImage;
    public final ScrollView scrollView;

    static {
        ZERO = 0;
    }

    public AbstractChatDetailBinding(Object bindingComponent, View view, AbstractActionBarBinding abstractActionBarBinding, LottieAnimationView lottieAnimationView, ImageButton imageButton, EditText editText, ImageView imageView, ScrollView scrollView) {
        // Declares one local observable field slot to the ViewDataBinding base.
        super(bindingComponent, view, 1);
        this.actionBar = abstractActionBarBinding;
        this.animationPremium = lottieAnimationView;
        this.backButton = imageButton;
        this.inputEditText = editText;
        this.avatarImage = imageView;
        this.scrollView = scrollView;
    }
}
