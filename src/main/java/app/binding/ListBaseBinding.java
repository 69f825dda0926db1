/*
 * Abstract data-binding holder for a list screen: an avatar, four direction-named icons, an action
 * button, a RecyclerView and three TextViews. It receives all of them through one constructor and
 * keeps them in public final fields. The constructor passes 0 as the local field count, so the
 * base class observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final ImageView avatar;

   @NonNull
   public final AppCompatButton actionButton;

   @NonNull
   public final ImageView leftIcon;

   @NonNull
   public final ImageView rightIcon;

   @NonNull
   public final ImageView topIcon;

   @NonNull
   public final ImageView bottomIcon;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView titleView;

   @NonNull
   public final TextView subtitleView;

   @NonNull
   public final TextView footerView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Ten views follow root in a fixed order. A subclass that swaps two arguments of the same type,
    * such as leftIcon and rightIcon, still compiles but wires up the wrong views.
    */
   public ListBaseBinding(DataBindingComponent bindingComponent, View root, ImageView avatar,
         AppCompatButton actionButton, ImageView leftIcon, ImageView rightIcon, ImageView topIcon,
         ImageView bottomIcon, RecyclerView recyclerView, TextView titleView, TextView subtitleView,
         TextView footerView) {
      super(bindingComponent, root, 0);
      this.avatar = avatar;
      this.actionButton = actionButton;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.topIcon = topIcon;
      this.bottomIcon = bottomIcon;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
   }
}
