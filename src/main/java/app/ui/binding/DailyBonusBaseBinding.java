/*
 * Holds the daily bonus dialog's views that code reaches directly, set once by the constructor;
 * DailyBonusBinding supplies them from its mapped view slots.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.tordavan.chatgirlfriend.presentation.view.daily_bonus_view.DailyBonusView;

public abstract class DailyBonusBaseBinding extends ViewDataBinding {
  /**
   * Close button
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Okay button
   */
  @NonNull
  public final AppCompatButton okayButton;

  /**
   * Daily bonus view
   */
  @NonNull
  public final DailyBonusView bonusView;

  /**
   * Header Image
   */
  @NonNull
  public final ImageView headerImage;

  /**
   * Description text of the daily reward
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Timer for the daily reward
   */
  @NonNull
  public final TextView timerText;

  /**
   * Arguments are positional: DailyBonusBinding passes slots 5, 10, 7, 2, 4 and 9 in this order,
   * each cast to the matching parameter type.
   */
  public DailyBonusBaseBinding(Object _bindingComponent, View _root,
      ImageView closeButton, AppCompatButton okayButton, DailyBonusView bonusView,
      ImageView headerImage, TextView descriptionText, TextView timerText) {
    // Zero observable fields, so no field-change tracking is set up for this binding.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.okayButton = okayButton;
    this.bonusView = bonusView;
    this.headerImage = headerImage;
    this.descriptionText = descriptionText;
    this.timerText = timerText;
  }
}
