/*
 * Inflates the ads container layout and hands back its root typed as FrameLayout; both inflate
 * overloads end in bind, which only does the null check and the cast, so nothing else in the
 * layout is held.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/include_ads_container.xml.
 */
public final class AdsContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public AdsContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params only; attaching is
        // left to addView below, so the root is added once when attachToParent is set.
        View root = inflater.inflate(R.layout.include_ads_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout has no views with ids, so only the root is wrapped.
     */
    @NonNull
    public static AdsContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new AdsContainerBinding((FrameLayout) rootView);
    }
}
