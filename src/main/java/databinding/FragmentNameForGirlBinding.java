/*
 * Gives typed access to the views of the name-for-girl fragment layout. These are an action-bar
 * title include, an avatar, a name input, friend and lover option texts, an animated next button,
 * an ads container and a banner include. Inflation hands the root to bind, which looks up each id
 * in turn, turns the two includes into nested bindings and builds the holder, whose root is a
 * LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.databinding.LayoutActionBarTitleBinding;
import com.tordavan.chatgirlfriend.databinding.LayoutBannerBinding;

public final class FragmentNameForGirlBinding implements ViewBinding {
    /**
     * Public here, unlike the private root in the ConstraintLayout-based bindings above, so
     * callers can read it directly as well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutActionBarTitleBinding toolbar;

    @NonNull
    public final ImageView avatar;

    /**
     * Text input found under the id et; bind requires the view with that id to be an EditText.
     */
    @NonNull
    public final EditText et;

    @NonNull
    public final TextView friendOption;

    @NonNull
    public final TextView loverOption;

    @NonNull
    public final LottieAnimationView nextButton;

    /**
     * Plain LinearLayout container, bound separately from bannerLayout, which is an include with
     * its own binding.
     */
    @NonNull
    public final LinearLayout adsLayout;

    @NonNull
    public final LayoutBannerBinding bannerLayout;

    /**
     * Arguments are stored in the order given, matching the order of bind's lookups.
     */
    public FragmentNameForGirlBinding(@NonNull LinearLayout rootView, @NonNull LayoutActionBarTitleBinding toolbar, @NonNull ImageView avatar, @NonNull EditText et, @NonNull TextView friendOption, @NonNull TextView loverOption, @NonNull LottieAnimationView nextButton, @NonNull LinearLayout adsLayout, @NonNull LayoutBannerBinding bannerLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.avatar = avatar;
        this.et = et;
        this.friendOption = friendOption;
        this.loverOption = loverOption;
        this.nextButton = nextButton;
        this.adsLayout = adsLayout;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNameForGirlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNameForGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. When attachToParent is true it must be non-null,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_name_for_girl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNameForGirlBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // A found include root is handed to LayoutActionBarTitleBinding.bind, which covers the
            // views inside the include.
            LayoutActionBarTitleBinding toolbar = LayoutActionBarTitleBinding.bind(toolbarView);

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.friendOption;
            TextView friendOption = ViewBindings.findChildViewById(rootView, id);
            if (friendOption == null) {
                break missingId;
            }

            id = R.id.loverOption;
            TextView loverOption = ViewBindings.findChildViewById(rootView, id);
            if (loverOption == null) {
                break missingId;
            }

            id = R.id.nextButton;
            LottieAnimationView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.adsLayout;
            LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsLayout == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            View bannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayoutView == null) {
                break missingId;
            }
            // Last include, bound the same way as the toolbar; after this, all eight views are
            // known to be present.
            LayoutBannerBinding bannerLayout = LayoutBannerBinding.bind(bannerLayoutView);
            // The cast needs the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new FragmentNameForGirlBinding((LinearLayout) rootView, toolbar, avatar, et, friendOption, loverOption, nextButton, adsLayout, bannerLayout);
        }
        // Example: with every view present except loverOption, the break happens while id is
        // R.id.loverOption, so the exception message ends in id/loverOption.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
