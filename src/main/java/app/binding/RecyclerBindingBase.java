/*
 * Stores final references to a list screen's views and two nested bindings. It holds two recycler
 * views, a constraint container, a search field with its clear button, text views, image buttons,
 * a badge image, a divider view and an animation. All sixteen are set once in the constructor, in
 * the order the parameters give them. Nothing here binds data: a subclass decides what each view
 * shows and when.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A nested binding rather than a view, so its views are reached through this object.
   */
  public final ActionBarBinding actionBar;

  public final LottieAnimationView animation;

  public final ImageButton backButton;

  public final AppCompatImageView badge;

  public final ImageButton clearButton;

  /**
   * One of two recycler views. positionList is the other, and each is a separate field.
   */
  public final RecyclerView container;

  public final ConstraintLayout containerLayout;

  public final TextView emptyText;

  public final TextView footerText;

  /**
   * A nested binding like actionBar. It is a LottieImageBindingBase, so its animation, icon and
   * title are fields on it.
   */
  public final LottieImageBindingBase lottieContainer;

  public final ImageButton menuButton;

  public final RecyclerView positionList;

  public final ImageView sideIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  public final View topLine;

  /**
   * An editable text field. This class adds no listener or filter to it.
   */
  public final EditText userSearch;

  public final TextView userText;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerBindingBase(DataBindingComponent bindingComponent, View root,
      ActionBarBinding actionBar, LottieAnimationView animation, ImageView sideIcon,
      ImageButton backButton, RecyclerView container, ConstraintLayout containerLayout,
      TextView userText, EditText userSearch, ImageButton clearButton, TextView emptyText,
      RecyclerView positionList, AppCompatImageView badge, ImageButton menuButton,
      TextView footerText, View topLine, LottieImageBindingBase lottieContainer) {
    // The 2 is the local observable field count passed to ViewDataBinding.
    super(bindingComponent, root, 2);
    this.actionBar = actionBar;
    this.animation = animation;
    this.sideIcon = sideIcon;
    this.backButton = backButton;
    this.container = container;
    this.containerLayout = containerLayout;
    this.userText = userText;
    this.userSearch = userSearch;
    this.clearButton = clearButton;
    this.emptyText = emptyText;
    this.positionList = positionList;
    this.badge = badge;
    this.menuButton = menuButton;
    this.footerText = footerText;
    this.topLine = topLine;
    this.lottieContainer = lottieContainer;
  }
}
