/*
 * Holds the views a profile screen binds, with nested bindings for an included action bar and an
 * XP animation layout. It also holds the avatar, the name, character, status and bio texts, a chip
 * group and two text buttons. The constructor only stores these; a subclass supplies each one from
 * the inflated layout.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

public abstract class AbstractProfileBinding extends ViewDataBinding {
    public static final int ZERO;
    public final AbstractActionBarBinding actionBar;
    public final LottieAnimationView animationPremium;
    public final TextView btnChange;
    public final TextView btnNext;
    public final ChipGroup chipGroup;
    public final ImageView ivAvatar;
    public final TextView tvBio;
    public final TextView tvCharacter;
    public final TextView tvName;
    public final TextView tvStatus;
    public final LottieXpBaseBinding xpLayout;

    static {
        ZERO = 0;
    }

    /**
     * The six TextViews are passed as change, next, bio, character, name, status, so the position
     * of each decides which field it lands in.
     */
    public AbstractProfileBinding(Object bindingComponent, View view, AbstractActionBarBinding abstractActionBarBinding, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, ChipGroup chipGroup, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LottieXpBaseBinding lottieXpBaseBinding) {
        // Declares two local observable field slots to the ViewDataBinding base.
        super(bindingComponent, view, 2);
        this.actionBar = abstractActionBarBinding;
        this.animationPremium = lottieAnimationView;
        this.btnChange = textView;
        this.btnNext = textView2;
        this.chipGroup = chipGroup;
        this.ivAvatar = imageView;
        this.tvBio = textView3;
        this.tvCharacter = textView4;
        this.tvName = textView5;
        this.tvStatus = textView6;
        this.xpLayout = lottieXpBaseBinding;
    }
}
