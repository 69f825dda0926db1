/*
 * Holds final references to the detail layout's views and to its two nested bindings. They are set
 * once in the constructor and read by the subclass when it rebinds. The subclass supplies the
 * binding logic, and this class only stores what the layout contains.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChipDetailBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is a nested binding, not a view. The subclass calls its setVisible,
   * executePendingBindings and invalidateAll through this reference.
   */
  public final ActionBarBinding actionBar;

  public final ChipGroup chipGroup;

  public final TextView detailFive;

  public final TextView detailFour;

  public final TextView detailOne;

  public final TextView detailThree;

  public final TextView detailTwo;

  /**
   * A nested binding like actionBar. Its pending state counts toward the subclass's
   * hasPendingBindings.
   */
  public final LottieImageBindingBase footer;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChipDetailBindingBase(DataBindingComponent bindingComponent, View root,
      ActionBarBinding actionBar, ChipGroup chipGroup, TextView titleText, ImageView leftIcon,
      ImageView rightIcon, TextView detailOne, TextView detailTwo, TextView detailThree,
      TextView detailFour, TextView detailFive, LottieImageBindingBase footer) {
    // The 2 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, root, 2);
    this.actionBar = actionBar;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
    this.footer = footer;
  }
}
