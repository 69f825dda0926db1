package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextBaseBinding2 extends z0.e_2 {
  public final AppCompatTextView tvText;

  public TextBaseBinding2(Object _bindingComponent, View _root,
      AppCompatTextView tvText) {
    // 0: no included bindings are kept as fields.
    super(_bindingComponent, _root, 0);
    this.tvText = tvText;
  }
}
