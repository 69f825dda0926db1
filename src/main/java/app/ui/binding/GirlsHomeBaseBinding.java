/*
 * Abstract data-binding base for a home screen that keeps the included action bar binding (in
 * viewModel) together with its recycler views, images, scroll button, texts and bottom toast for
 * its subclass. It tells ViewDataBinding it observes one local field, and every view field is
 * final and set once by the constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GirlsHomeBaseBinding extends ViewDataBinding {
    /**
     * Always 0; it is assigned in the static block instead of at the declaration.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field declaration order below, so subclasses must pass
     * views positionally in this order: action bar, toast, chats list, girls list, bonus image,
     * footer image, scroll button, timer, title, text.
     */
    public GirlsHomeBaseBinding(final Object _bindingComponent, final View root, final AbstractActionBarBinding viewModel, final ConstraintLayout bottomToast, final RecyclerView chatsRecyclerView, final RecyclerView girlsRecyclerView, final ImageView dailyBonusImage, final ImageView footerGirlImage, final AppCompatImageView scrollButton, final TextView timerText, final TextView titleText, final TextView aiGirlsText) {
        super(_bindingComponent, root, 1);
        this.viewModel = viewModel;
        this.bottomToast = bottomToast;
        this.chatsRecyclerView = chatsRecyclerView;
        this.girlsRecyclerView = girlsRecyclerView;
        this.dailyBonusImage = dailyBonusImage;
        this.footerGirlImage = footerGirlImage;
        this.scrollButton = scrollButton;
        this.timerText = timerText;
        this.titleText = titleText;
        this.aiGirlsText = aiGirlsText;
    }

    public final ConstraintLayout bottomToast;
    public final RecyclerView chatsRecyclerView;
    public final RecyclerView girlsRecyclerView;
    public final ImageView dailyBonusImage;
    public final ImageView footerGirlImage;
    public final AppCompatImageView scrollButton;
    public final TextView timerText;
    public final TextView titleText;
    public final TextView aiGirlsText;
    public final AbstractActionBarBinding viewModel;
}
