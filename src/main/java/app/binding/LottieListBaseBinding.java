/*
 * Abstract data-binding holder for a screen with a Lottie animation, a label, an image, a
 * RecyclerView and an included ActionBarBinding. A subclass passes all of them in, and they are
 * kept in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final LottieAnimationView animation;

   @NonNull
   public final TextView label;

   @NonNull
   public final ImageView image;

   @NonNull
   public final RecyclerView list;

   @NonNull
   public final ActionBarBinding actionBar;

   static {
      DEFAULT_VALUE = 0;
   }

   public LottieListBaseBinding(DataBindingComponent bindingComponent, View root,
         ActionBarBinding actionBar, LottieAnimationView animation, TextView label, ImageView image,
         RecyclerView list) {
      // Unlike the other base bindings here, this one passes 1 as the local field count, so the
      // base class reserves one observable field slot.
      super(bindingComponent, root, 1);
      this.actionBar = actionBar;
      this.animation = animation;
      this.label = label;
      this.image = image;
      this.list = list;
   }
}
