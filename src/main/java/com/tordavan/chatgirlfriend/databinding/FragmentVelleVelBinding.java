/*
 * Holds a LinearLayout root with a nested action bar binding, an icon, title and subtitle texts,
 * an EditText, a counter text, an error text and a Lottie animation. inflate creates the tree from
 * R.layout.fragment_velle_vel and passes it to bind. bind checks eight ids in a fixed order, wraps
 * the found action bar view in a LayoutActionBarTitleBinding, and calls the constructor. Callers
 * either use inflate or call bind on a tree they already have. Both routes give the same fully set
 * holder, and the EditText is reachable under two field names.
 */
package com.tordavan.chatgirlfriend.databinding;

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

public final class FragmentVelleVelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutActionBarTitleBinding actionBar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final EditText edittext;

    /** The same view as edittext, under the name other callers read. */
    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final LottieAnimationView animationView;

    public FragmentVelleVelBinding(@NonNull LinearLayout rootView, @NonNull LayoutActionBarTitleBinding actionBar, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull EditText edittext, @NonNull TextView counterText, @NonNull TextView errorView, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.edittext = edittext;
        // inputField gets the same EditText reference, so the two fields always name one view, and
        // reading text from either gives the same string.
        this.inputField = edittext;
        this.counterText = counterText;
        this.errorView = errorView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVelleVelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places the returned root in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVelleVelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and the parent only supplies layout parameters; the optional
        // attach happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_velle_vel, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVelleVelBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent the error names the
            // earliest in the sequence, starting with actionBar.
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the later ids are
            // checked; if a later id is missing, this object is simply dropped along with the
            // rest.
            LayoutActionBarTitleBinding actionBar = LayoutActionBarTitleBinding.bind(actionBarView);

            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.counterText;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.errorView;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed. The cast requires the layout root to
            // be a LinearLayout, or it throws ClassCastException.
            return new FragmentVelleVelBinding((LinearLayout) rootView, actionBar, iconView, titleView, subtitleView, edittext, counterText, errorView, animationView);
        }
        // Example: if counterText is absent, the first five checks pass and id is left at
        // R.id.counterText. The message then ends with that resource's name in
        // package:id/counterText form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
