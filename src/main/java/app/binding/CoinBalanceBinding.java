/*
 * Wraps the coin balance layout, whose root is a LinearLayout, without exposing any child views.
 * inflate loads the layout detached, attaches it only on request, and passes the root to bind,
 * which rejects null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/coin_balance.xml.
 */
public final class CoinBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public CoinBalanceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it; parent
        // otherwise only supplies layout params.
        View root = inflater.inflate(R.layout.coin_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout has no views with ids, so only the root is wrapped.
     */
    @NonNull
    public static CoinBalanceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new CoinBalanceBinding((LinearLayout) rootView);
    }
}
