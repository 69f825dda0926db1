package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

/**
 * Abstract base whose static inflate is the entry point for callers.
 */
public abstract class InflatableBinding extends F1.d_2 {
   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final TextView customAttibutesText;

   public InflatableBinding(F1.b_2 bindingComponent, View root,
         ConstraintLayout constraintLayout, TextView customAttibutesText) {
      super(root, 0, bindingComponent);
      this.constraintLayout = constraintLayout;
      this.customAttibutesText = customAttibutesText;
   }

   @NonNull
   public static InflatableBinding inflate(@NonNull View view) {
      // reads the shared binder mapper before binding
      DataBinderMapperImpl mapper = F1.c_2.a;
      // If E returns a binding of another type, this cast throws ClassCastException.
      return (InflatableBinding) F1.d_2.E(2131558592, view);
   }
}
