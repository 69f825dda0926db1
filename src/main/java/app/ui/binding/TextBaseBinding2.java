/*
 * Abstract data-binding base holding one AppCompatTextView and declaring no observable fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextBaseBinding2 extends ViewDataBinding {
  public final AppCompatTextView tvText;

  public TextBaseBinding2(Object _bindingComponent, View _root,
      AppCompatTextView tvText) {
    super(_bindingComponent, _root, 0);
    this.tvText = tvText;
  }
}
