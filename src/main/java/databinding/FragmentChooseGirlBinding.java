/*
 * Gives typed access to the views of the choose-girl fragment layout. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind finds the toolbar include, the
 * RecyclerView and the two buttons in a fixed order and wraps them in an immutable holder. getRoot
 * hands back the root that bind was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.databinding.IncludeInfoToolbarBinding;

/**
 * View binding for res/layout/fragment_choose_girl.xml.
 */
public final class FragmentChooseGirlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding object for the included toolbar layout rather than a plain View; its own fields
     * reach the views inside the include.
     */
    @NonNull
    public final IncludeInfoToolbarBinding toolbar;

    @NonNull
    public final RecyclerView rvGirls;

    @NonNull
    public final LottieAnimationView btnPremium;

    @NonNull
    public final AppCompatButton btnMyChats;

    /**
     * Stores the references as given, with no lookup or check, so instances normally come from
     * bind.
     */
    public FragmentChooseGirlBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeInfoToolbarBinding toolbar,
            @NonNull RecyclerView rvGirls,
            @NonNull LottieAnimationView btnPremium,
            @NonNull AppCompatButton btnMyChats) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvGirls = rvGirls;
        this.btnPremium = btnPremium;
        this.btnMyChats = btnMyChats;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseGirlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attaching is
        // done separately below. When attachToParent is true the parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_choose_girl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentChooseGirlBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so an early break leaves the failing id here.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            IncludeInfoToolbarBinding toolbar = IncludeInfoToolbarBinding.bind(toolbarView);

            id = R.id.rvGirls;
            RecyclerView rvGirls = ViewBindings.findChildViewById(rootView, id);
            if (rvGirls == null) {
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

            // Assumes the layout root is a ConstraintLayout; a different root type fails with
            // ClassCastException rather than the missing-view error.
            return new FragmentChooseGirlBinding((ConstraintLayout) rootView,
                    toolbar,
                    rvGirls,
                    btnPremium,
                    btnMyChats);
        }
        // Example: with a toolbar present but no rvGirls, the second check breaks while id is
        // R.id.rvGirls, and getResourceName yields a name ending in id/rvGirls for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
