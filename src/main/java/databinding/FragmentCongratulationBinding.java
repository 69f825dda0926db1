/*
 * Gives typed access to the views of the congratulation fragment layout. These are a toolbar, an
 * avatar, name and level texts, a gallery text, a chest image, two buttons, a bottom toast
 * container and an XP animation include. Both inflate overloads inflate the layout and hand the
 * root to bind, which checks each view in field order and stops at the first one absent. Two
 * entries, toolbar and layoutXp, are included layouts, so bind turns their root views into nested
 * binding objects before building the holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.databinding.IncludeInfoToolbarBinding;
import com.tordavan.chatgirlfriend.databinding.IncludeXpAnimationBinding;

/**
 * View binding for res/layout/fragment_congratulation.xml.
 */
public final class FragmentCongratulationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the toolbar include; the choose-girl binding uses the same
     * IncludeInfoToolbarBinding type.
     */
    @NonNull
    public final IncludeInfoToolbarBinding toolbar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvOpenGalleries;

    @NonNull
    public final ImageView ivChest;

    @NonNull
    public final LottieAnimationView btnPremium;

    @NonNull
    public final AppCompatButton btnMyChats;

    /**
     * Typed as ConstraintLayout, so a view with this id of another type would fail with
     * ClassCastException in bind when it is assigned.
     */
    @NonNull
    public final ConstraintLayout bottomToast;

    /**
     * Nested binding for the XP animation include, giving access to the views inside it.
     */
    @NonNull
    public final IncludeXpAnimationBinding layoutXp;

    /**
     * Parameter order matches the field order and the order in which bind performs its lookups.
     */
    public FragmentCongratulationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeInfoToolbarBinding toolbar,
            @NonNull ImageView ivAvatar,
            @NonNull TextView tvName,
            @NonNull TextView tvLevel,
            @NonNull TextView tvOpenGalleries,
            @NonNull ImageView ivChest,
            @NonNull LottieAnimationView btnPremium,
            @NonNull AppCompatButton btnMyChats,
            @NonNull ConstraintLayout bottomToast,
            @NonNull IncludeXpAnimationBinding layoutXp) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvLevel = tvLevel;
        this.tvOpenGalleries = tvOpenGalleries;
        this.ivChest = ivChest;
        this.btnPremium = btnPremium;
        this.btnMyChats = btnMyChats;
        this.bottomToast = bottomToast;
        this.layoutXp = layoutXp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root is not attached and gets no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand afterwards instead of by the inflater; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_congratulation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentCongratulationBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after an early break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Only the include's root was checked above; the views inside it are bound by the
            // include's own bind call.
            IncludeInfoToolbarBinding toolbar = IncludeInfoToolbarBinding.bind(toolbarView);

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvOpenGalleries;
            TextView tvOpenGalleries = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenGalleries == null) {
                break missingId;
            }

            id = R.id.ivChest;
            ImageView ivChest = ViewBindings.findChildViewById(rootView, id);
            if (ivChest == null) {
                break missingId;
            }

            id = R.id.btnPremium;
            LottieAnimationView btnPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnPremium == null) {
                break missingId;
            }

            id = R.id.btnMyChats;
            AppCompatButton btnMyChats = ViewBindings.findChildViewById(rootView, id);
            if (btnMyChats == null) {
                break missingId;
            }

            id = R.id.bottomToast;
            ConstraintLayout bottomToast = ViewBindings.findChildViewById(rootView, id);
            if (bottomToast == null) {
                break missingId;
            }

            id = R.id.layoutXp;
            View layoutXpView = ViewBindings.findChildViewById(rootView, id);
            if (layoutXpView == null) {
                break missingId;
            }
            // Last lookup; once this succeeds, all ten views are known to exist.
            IncludeXpAnimationBinding layoutXp = IncludeXpAnimationBinding.bind(layoutXpView);

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentCongratulationBinding((ConstraintLayout) rootView,
                    toolbar,
                    ivAvatar,
                    tvName,
                    tvLevel,
                    tvOpenGalleries,
                    ivChest,
                    btnPremium,
                    btnMyChats,
                    bottomToast,
                    layoutXp);
        }
        // Example: if every view up to ivChest exists but btnPremium does not, the break happens
        // with id set to R.id.btnPremium. The message then ends with id/btnPremium, even when
        // later views are also missing.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
