/*
 * Holds final references to the views a chat screen binds, including two nested bindings for an
 * included action bar and an XP animation layout. A subclass resolves the views from the inflated
 * layout and passes them in. The constructor only stores them, so no behavior lives here.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractChatBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Nested binding for the included action bar; ChatBinding registers it as a contained binding
     * and runs its bindings during its own rebind.
     */
    public final AbstractActionBarBinding actionBar;
    public final LottieAnimationView animationPremium;
    public final ImageView avatarImage;
    public final ImageButton backButton;
    public final RecyclerView chatRecycler;
    public final ConstraintLayout detailsLayout;
    public final TextView galleryButton;
    public final EditText inputEditText;
    public final ImageButton sendGiftButton;
    public final TextView nameText;
    public final RecyclerView photosRecycler;
    public final AppCompatImageView scrollButton;
    public final ImageButton sendImageButton;
    public final TextView statusText;
    public final View separatorView;
    public final LottieXpBaseBinding xpLayout;

    static {
        ZERO = 0;
    }

    /**
     * Parameter order differs from field order in places, so a subclass must pass each view in its
     * exact position; for example, the gallery TextView comes right after the details layout, and
     * the send-gift button comes before the name text.
     */
    public AbstractChatBinding(Object bindingComponent, View view, AbstractActionBarBinding abstractActionBarBinding, LottieAnimationView lottieAnimationView, ImageView imageView, ImageButton imageButton, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView, EditText editText, ImageButton imageButton2, TextView textView2, RecyclerView recyclerView2, AppCompatImageView appCompatImageView, ImageButton imageButton3, TextView textView3, View view2, LottieXpBaseBinding lottieXpBaseBinding) {
        // Declares two local observable field slots to the ViewDataBinding base.
        super(bindingComponent, view, 2);
        this.actionBar = abstractActionBarBinding;
        this.animationPremium = lottieAnimationView;
        this.avatarImage = imageView;
        this.backButton = imageButton;
        this.chatRecycler = recyclerView;
        this.detailsLayout = constraintLayout;
        this.galleryButton = textView;
        this.inputEditText = editText;
        this.sendGiftButton = imageButton2;
        this.nameText = textView2;
        this.photosRecycler = recyclerView2;
        this.scrollButton = appCompatImageView;
        this.sendImageButton = imageButton3;
        this.statusText = textView3;
        this.separatorView = view2;
        this.xpLayout = lottieXpBaseBinding;
    }
}
