/*
 * Binds the free character item layout: its ConstraintLayout root plus a gradient image and a
 * button, both required. The inflate overloads end in bind, which looks up ivGradient and then
 * button, and builds the binding only if both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/item_create_free_character.xml.
 */
public final class CharacterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGradient;

    @NonNull
    public final AppCompatButton button;

    public CharacterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGradient,
            @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.ivGradient = ivGradient;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharacterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so parent only lends layout params; addView below attaches the
        // root once when asked.
        View root = inflater.inflate(R.layout.item_create_free_character, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static CharacterBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break the message names the missing view; with
        // both absent it names ivGradient because it is looked up first.
        int id;
        missingId: {
            id = R.id.ivGradient;
            ImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
            if (ivGradient == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root is cast, not looked up, and throws ClassCastException if the layout root is
            // not a ConstraintLayout.
            return new CharacterBinding((ConstraintLayout) rootView, ivGradient, button);
        }
        // getResourceName gives the full name, package:id/entry, of the id kept from the failed
        // lookup.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
