/*
 * Base that keeps the views a daily bonus screen uses as final fields fixed by the constructor:
 * the close and okay controls, the header and last-day images, the days list, and the description,
 * next-bonus and timer texts.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;


public abstract class DailyBonusBaseBinding2 extends ViewDataBinding {
    public static final int sBindingVersion = 0;
    public final ImageView closeImage;
    public final AppCompatButton okayButton;
    public final ImageView daysBlurImage;
    public final ImageView headerImage;
    public final ImageView lastDayImage;
    public final ImageView lastDayBorderImage;
    public final RecyclerView daysRecycler;
    public final TextView descriptionText;
    public final TextView nextBonusText;
    public final TextView timerText;

    /**
     * Views are taken by position, so swapping two neighbouring ImageView or TextView arguments
     * would still compile but would store the wrong views.
     */
    public DailyBonusBaseBinding2(Object bindingComponent, View root, ImageView closeImage, AppCompatButton okayButton, ImageView daysBlurImage, ImageView headerImage, ImageView lastDayImage, ImageView lastDayBorderImage, RecyclerView daysRecycler, TextView descriptionText, TextView nextBonusText, TextView timerText) {
        // The 0 means no observable fields are tracked for this layout.
        super((Object)bindingComponent, root, 0);
        this.closeImage = closeImage;
        this.okayButton = okayButton;
        this.daysBlurImage = daysBlurImage;
        this.headerImage = headerImage;
        this.lastDayImage = lastDayImage;
        this.lastDayBorderImage = lastDayBorderImage;
        this.daysRecycler = daysRecycler;
        this.descriptionText = descriptionText;
        this.nextBonusText = nextBonusText;
        this.timerText = timerText;
    }
}
