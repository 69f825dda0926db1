/*
 * Keeps direct references to a ConstraintLayout root, its LottieAnimationView and its percentage
 * TextView, so callers avoid repeated view lookups. inflate builds the tree from
 * R.layout.fragment_generate_ai_girl and hands it to bind. bind checks both child ids and then
 * calls the constructor. bind can also wrap a tree that was inflated elsewhere.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class FragmentVallaLixBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView loadingLottie;

    @NonNull
    public final TextView percentageTextView;

    /** The same view as percentageTextView, under the name other callers read. */
    @NonNull
    public final TextView tvCount;

    public FragmentVallaLixBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView loadingLottie, @NonNull TextView percentageTextView) {
        this.rootView = rootView;
        this.loadingLottie = loadingLottie;
        this.percentageTextView = percentageTextView;
        // No second lookup is made here, so a change made through tvCount, such as setText, shows
        // on percentageTextView as well.
        this.tvCount = percentageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVallaLixBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching means the returned root stands alone, and the caller must
        // add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVallaLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done below by hand. When a parent is
        // given, the inflater uses it only to build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_generate_ai_girl, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVallaLixBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.loading_lottie;
            LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }

            id = R.id.percentage_text_view;
            TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
            if (percentageTextView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentVallaLixBinding((ConstraintLayout) rootView, loadingLottie, percentageTextView);
        }
        // id still holds the last id tried, which is the missing one. For example, if
        // loading_lottie is absent, getResourceName yields its full name in
        // package:id/loading_lottie form, and that name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
