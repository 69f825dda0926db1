/*
 * Binds the fragment_rubies layout: a back ImageButton, two LinearLayout panels, a RecyclerView
 * and a primary button. The root is kept as a plain ViewGroup, so bind accepts any container type
 * as the layout root. inflate builds the tree and hands its root to bind. bind looks up the five
 * children in order and returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentRubiesBinding implements ViewBinding {
    /**
     * Typed as ViewGroup, so callers can use only ViewGroup methods on it unless they cast.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageButton backButton;

    /**
     * leftPanel and rightPanel come from different ids, so when both are found they are two
     * distinct views.
     */
    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final RecyclerView rvRubies;

    @NonNull
    public final AppCompatButton primaryButton;

    public FragmentRubiesBinding(@NonNull ViewGroup rootView, @NonNull ImageButton backButton, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull RecyclerView rvRubies, @NonNull AppCompatButton primaryButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.rvRubies = rvRubies;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRubiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRubiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root comes back; if attachToParent is true the next line adds
        // it, and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_rubies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRubiesBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Lookup order is backButton, leftPanel, rightPanel, rvRubies, primaryButton; if
            // rightPanel and rvRubies are both absent, the error names rightPanel.
            id = R.id.leftPanel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.rightPanel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.rvRubies;
            RecyclerView rvRubies = ViewBindings.findChildViewById(rootView, id);
            if (rvRubies == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            // Only a root that is not a ViewGroup at all fails this cast, with ClassCastException.
            return new FragmentRubiesBinding((ViewGroup) rootView, backButton, leftPanel, rightPanel, rvRubies, primaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
