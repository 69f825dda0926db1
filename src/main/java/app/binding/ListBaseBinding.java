package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list screens. Its ten views are final and fixed at construction.
 */
public abstract class ListBaseBinding extends F1.d_2 {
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
    * Order is avatar, actionButton, then icons left, right, top, bottom, then recyclerView and
    * three texts. ListBinding's slot casts rely on this order.
    */
   public ListBaseBinding(F1.b_2 bindingComponent, View root, ImageView avatar,
         AppCompatButton actionButton, ImageView leftIcon, ImageView rightIcon, ImageView topIcon,
         ImageView bottomIcon, RecyclerView recyclerView, TextView titleView, TextView subtitleView,
         TextView footerView) {
      super(root, 0, bindingComponent);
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
