/*
 * Abstract data-binding holder for a ConstraintLayout and a TextView. A static helper binds an
 * already inflated view through DataBindingUtil's default component and returns the result cast to
 * this type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InflatableBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final TextView customAttibutesText;

   public InflatableBinding(DataBindingComponent bindingComponent, View root,
         ConstraintLayout constraintLayout, TextView customAttibutesText) {
      super(bindingComponent, root, 0);
      this.constraintLayout = constraintLayout;
      this.customAttibutesText = customAttibutesText;
   }

   /**
    * Despite its name, this method does not inflate anything: the view must already exist, and the
    * integer passed to bind selects which binding class the library produces.
    */
   @NonNull
   public static InflatableBinding inflate(@NonNull View view) {
      // reads the shared binding component before binding
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // If bind returns a binding of another type, this cast throws ClassCastException.
      return (InflatableBinding) ViewDataBinding.bind(component, view, 2131558592);
   }
}
