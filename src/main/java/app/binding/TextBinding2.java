/*
 * Binds a constraint layout with an icon and a label, and pushes its one string, mText, into the
 * label. setText stores the string, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * and also requests a rebind. executeBindings takes and clears the flags under the instance lock.
 * When either bit is set, it writes the label only if the new text differs from what the label
 * already shows.
 */
package app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TextBinding2 extends TextBindingBase {
  public static final SparseIntArray viewIds;

  /**
   * Bit 0x1 comes from setText and bit 0x2 from invalidateAll. Either one makes executeBindings
   * compare the label text.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    // The single mapped view id goes to binding slot 2.
    viewIds.put(2131362517, 2);
  }

  public TextBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout rootText,
      ImageView icon, TextView label) {
    super(bindingComponent, root, rootText, icon, label);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // mText is read after the flags are cleared. A setText arriving after the clear sets 0x1 again
    // and leads to another pass.
    final String text = this.mText;
    // The mask 0x3 accepts both bits. After setText the flags are 0x1 and after invalidateAll 0x2,
    // and both give a nonzero result.
    if ((dirtyFlags & 0x3L) != 0) {
      final TextView label = this.label;
      final CharSequence oldText = label.getText();
      // only touch the view when the shown text really changes
      if (text != oldText && (text != null || oldText.length() != 0)) {
        if ((Object) text instanceof Spanned) {
          if (text.equals(oldText)) {
            return;
          }
        } else {
          // Example: old "cat", new "cap" of the same length. Indices 0 and 1 match and index 2
          // differs, so the loop breaks and setText runs. For a new "cat" in a different String
          // object, every index matches, i reaches 3 and the method returns without touching the
          // label.
          if ((text == null) == (oldText == null)) {
            if (text == null) {
              return;
            }
            int length = text.length();
            // Strings of different lengths skip the loop and go straight to setText.
            if (length == oldText.length()) {
              int i = 0;
              while (true) {
                if (i >= length) {
                  return;
                }
                if (text.charAt(i) != oldText.charAt(i)) {
                  break;
                }
                i++;
              }
            }
          }
        }
        label.setText(text);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1 with 0x2. The rebind still compares against mText,
        // so a stored string is not lost.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setText(String text) {
    this.mText = text;
    synchronized(this) {
      // ORs rather than assigns, so a pending 0x2 from invalidateAll survives alongside 0x1.
      dirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    requestRebind();
  }

  /**
   * The layout declares no variables, so no id is taken.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
