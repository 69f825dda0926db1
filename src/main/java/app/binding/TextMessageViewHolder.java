/*
 * Groups the views of one received text message row, so an adapter can fill them without searching
 * by id. The constructor only stores the nine views it is given. getRoot returns root, the view
 * that stands for the whole row.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_left_message: the text and time, the eye icon (bubble) that opens the report row
 * (llReportButtons), the footer and its two buttons.
 */
public final class TextMessageViewHolder implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView firstButton;

    @NonNull
    public final TextView secondButton;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView bubble;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout llReportButtons;

    /**
     * Each argument is stored as given, with no lookup and no check beyond the annotations. The
     * caller must pass views taken from the same inflated row, and may pass one FrameLayout as
     * both root and rootLayout.
     */
    public TextMessageViewHolder(@NonNull FrameLayout root, @NonNull TextView firstButton,
            @NonNull TextView secondButton, @NonNull FrameLayout rootLayout, @NonNull ImageView bubble,
            @NonNull TextView messageText, @NonNull TextView timeText, @NonNull LinearLayout footerLayout,
            @NonNull LinearLayout llReportButtons) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.bubble = bubble;
        this.messageText = messageText;
        this.timeText = timeText;
        this.footerLayout = footerLayout;
        this.llReportButtons = llReportButtons;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns root rather than rootLayout, although both are FrameLayouts.
        return root;
    }
}
