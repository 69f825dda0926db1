/*
 * Abstract data-binding base for the report tip sheet. It holds a close ImageView and seven
 * bindings of included tip layouts, all typed as TitleBaseBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class ReportTipBaseBinding extends ViewDataBinding {
  public final ImageView ivClose;

  /**
   * Each layoutTip field is an included layout's binding, and the subclass chooses which collected
   * slot feeds which field.
   */
  public final TitleBaseBinding layoutTip1;

  public final TitleBaseBinding layoutTip2;

  public final TitleBaseBinding layoutTip3;

  public final TitleBaseBinding layoutTip4;

  public final TitleBaseBinding layoutTip5;

  public final TitleBaseBinding layoutTip6;

  public final TitleBaseBinding layoutTip7;

  public ReportTipBaseBinding(Object _bindingComponent, View _root,
      ImageView ivClose, TitleBaseBinding layoutTip1, TitleBaseBinding layoutTip2,
      TitleBaseBinding layoutTip3, TitleBaseBinding layoutTip4, TitleBaseBinding layoutTip5,
      TitleBaseBinding layoutTip6, TitleBaseBinding layoutTip7) {
    // Seven observable local fields, one for each included tip binding.
    super(_bindingComponent, _root, 7);
    this.ivClose = ivClose;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutTip3 = layoutTip3;
    this.layoutTip4 = layoutTip4;
    this.layoutTip5 = layoutTip5;
    this.layoutTip6 = layoutTip6;
    this.layoutTip7 = layoutTip7;
  }
}
