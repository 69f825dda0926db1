/*
 * Abstract data-binding holder for a daily bonus screen. It keeps a claim AppCompatButton, an icon
 * ImageView, a second ImageView, a DailyBonusView and title and subtitle TextViews. A subclass
 * looks the views up and passes them to the constructor, which stores each one in a public final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavan.chatgirlfriend.presentation.view.daily_bonus_view.DailyBonusView;

public abstract class DailyBonusBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final AppCompatButton claimButton;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final DailyBonusView bonusView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView titleView;

   @NonNull
   public final TextView subtitleView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The constructor takes icon before claimButton, which differs from the field order, so callers
    * must follow this parameter order.
    */
   public DailyBonusBaseBinding(DataBindingComponent bindingComponent, View root,
         ImageView icon, AppCompatButton claimButton, DailyBonusView bonusView,
         ImageView imageView, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.claimButton = claimButton;
      this.bonusView = bonusView;
      this.imageView = imageView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
