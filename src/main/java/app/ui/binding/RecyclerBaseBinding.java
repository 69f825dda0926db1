/*
 * Abstract data-binding base that keeps a back ImageButton and a RecyclerView for subclasses.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final ImageButton btnBack;

  public final RecyclerView rvItems;

  public RecyclerBaseBinding(Object _bindingComponent, View _root,
      ImageButton btnBack, RecyclerView rvItems) {
    // Zero here is the observable local-field count, so nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.rvItems = rvItems;
  }
}
