/*
 * Abstract data-binding base for the relationship screen. It keeps an included action-bar binding,
 * a Lottie animation, title text, an avatar image and a RecyclerView for its subclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RelationshipBaseBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a view; the subclass registers it as contained.
   */
  public final AbstractActionBarBinding actionBar;

  public final LottieAnimationView animation;

  public final TextView tvTitle;

  public final ImageView ivAvatar;

  public final RecyclerView rvRelationship;

  public RelationshipBaseBinding(Object _bindingComponent, View _root,
      AbstractActionBarBinding actionBar, LottieAnimationView animation, TextView tvTitle,
      ImageView ivAvatar, RecyclerView rvRelationship) {
    // Declares one observable local field to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.actionBar = actionBar;
    this.animation = animation;
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.rvRelationship = rvRelationship;
  }
}
