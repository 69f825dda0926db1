/*
 * Abstract data-binding base for the reward card. A subclass passes the root and nine views, and
 * the constructor hands the root to ViewDataBinding and then stores the views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the reward-received card (RewardDoneBinding): the views it keeps, in the order its constructor passes them.
 */
public abstract class RewardBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView imageView6;
    public final ImageView ivBlur;
    public final ImageView ivClosed;
    public final ImageView ivDone;
    public final ImageView ivDoneBackground;
    public final ImageView ivLastDay;
    public final TextView tvAmountOfRubies;
    public final TextView tvSecretBonus;

    public RewardBaseBinding(Object bindingComponent, View root, ImageView imageView, ImageView imageView6, ImageView ivBlur, ImageView ivClosed, ImageView ivDone, ImageView ivDoneBackground, ImageView ivLastDay, TextView tvAmountOfRubies, TextView tvSecretBonus) {
        // The third argument is the count of observed local fields, so zero means this binding
        // tracks no observable variables through the base class.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.imageView6 = imageView6;
        this.ivBlur = ivBlur;
        this.ivClosed = ivClosed;
        this.ivDone = ivDone;
        this.ivDoneBackground = ivDoneBackground;
        this.ivLastDay = ivLastDay;
        this.tvAmountOfRubies = tvAmountOfRubies;
        this.tvSecretBonus = tvSecretBonus;
    }
}
