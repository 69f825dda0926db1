package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import databinding.BinderMapper;
import databinding.BindingComponent;
import databinding.DataBindingHelper;

/**
 * Base for a root layout with an icon and a label, whose text comes through setText.
 */
public abstract class TextBindingBase extends DataBindingHelper {
  public String mText;

  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView label;

  public TextBindingBase(BindingComponent bindingComponent, View _root, ConstraintLayout root,
      ImageView icon, TextView label) {
    // No local fields.
    super(_root, 0, bindingComponent);
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  public static TextBindingBase bind(View view) {
    // loads the binder mapper before binding
    DataBinderMapperImpl mapper = BinderMapper.mapper;
    // The result is cast, so a binding of any other type for this view throws ClassCastException.
    return (TextBindingBase) DataBindingHelper.bindLayout(2131558594, view);
  }

  /**
   * Implementations store the text, mark it dirty and schedule a rebind.
   */
  public abstract void setText(String text);
}
