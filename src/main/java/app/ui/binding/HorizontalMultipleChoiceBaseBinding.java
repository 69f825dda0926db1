/*
 * Abstract data-binding base holding a root ConstraintLayout and a title TextView, declaring no
 * observable fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public abstract class HorizontalMultipleChoiceBaseBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public final TextView tvTitle;

  public HorizontalMultipleChoiceBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout clRoot, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already-inflated view against the horizontal multiple choice layout rather than
   * inflating one. The cast throws ClassCastException if the returned binding is of another type.
   */
  public static HorizontalMultipleChoiceBaseBinding inflate(View view) {
    return (HorizontalMultipleChoiceBaseBinding) bind(null, view, R.layout.layout_horizontal_multiple_choice);
  }
}
