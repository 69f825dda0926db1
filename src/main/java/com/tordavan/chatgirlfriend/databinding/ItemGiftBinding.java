/*
 * Binds one gift item: a FrameLayout root holding the ivPhoto and rubie images, the tvName and
 * tvFree texts and a btnSend button. Both inflate overloads end in bind, which looks up the five
 * ids in that order and returns a binding only once all are found; the first one absent is
 * reported by resource name in a NullPointerException.
 */
package com.tordavan.chatgirlfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class ItemGiftBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot; both give the same FrameLayout that bind received.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView rubie;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final Button btnSend;

    public ItemGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvName,
            @NonNull ImageView rubie, @NonNull TextView tvFree, @NonNull Button btnSend) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
        this.rubie = rubie;
        this.tvFree = tvFree;
        this.btnSend = btnSend;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only supplies layout params; addView attaches
        // afterwards, and a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a FrameLayout containing all five ids; a view of the wrong type
     * throws ClassCastException at its assignment.
     */
    @NonNull
    public static ItemGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.rubie;
            ImageView rubie = ViewBindings.findChildViewById(rootView, id);
            if (rubie == null) {
                break missingId;
            }
            id = R.id.tvFree;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }
            id = R.id.btnSend;
            // Button is checked last, so a layout missing both tvFree and btnSend reports tvFree.
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            return new ItemGiftBinding((FrameLayout) rootView, ivPhoto, tvName, rubie, tvFree, btnSend);
        }
        // Java keeps labels and local variables in separate namespaces, so this String can reuse
        // the name of the block label missingId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
