package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by several layouts that each have an image and a label, with kind recording
 * which root type the instance was built for. The two constructors differ only in parameter order
 * and in the TextView type of secondary. getRoot casts root according to kind: 0 and 3 to
 * CardView, 1 and 2 to ConstraintLayout, and any other value to LinearLayout.
 */
public final class MultiRootBinding implements ViewBinding {
    public final ImageView image;
    public final TextView label;
    // Selects which root view type this binding was created for.
    public final int kind;
    /**
     * Stored as a plain ViewGroup; its concrete type has to match what kind implies, or getRoot
     * throws ClassCastException.
     */
    public final ViewGroup root;
    /**
     * An extra view whose role depends on the layout; the second constructor requires it to be a
     * TextView.
     */
    public final View secondary;

    public MultiRootBinding(final ViewGroup root, final View secondary, final ImageView image, final TextView label, final int kind) {
        this.kind = kind;
        this.root = root;
        this.secondary = secondary;
        this.image = image;
        this.label = label;
    }

    public MultiRootBinding(final ViewGroup root, final ImageView image, final TextView label, final TextView secondary, final int kind) {
        this.kind = kind;
        this.root = root;
        this.image = image;
        this.label = label;
        this.secondary = secondary;
    }

    @Override
    public final View getRoot() {
        // Each case casts to the same type in both arms of its inner switch, so only the outer
        // kind decides the result; for example, kind 2 returns root as a ConstraintLayout.
        switch (this.kind) {
            case 0: {
                final CardView cardView;
                switch (this.kind) {
                    case 0:
                        cardView = (CardView) this.root;
                        break;
                    default:
                        cardView = (CardView) this.root;
                        break;
                }
                return cardView;
            }
            case 1: {
                final ConstraintLayout constraintLayout;
                switch (this.kind) {
                    case 1:
                        constraintLayout = (ConstraintLayout) this.root;
                        break;
                    default:
                        constraintLayout = (ConstraintLayout) this.root;
                        break;
                }
                return constraintLayout;
            }
            case 2: {
                final ConstraintLayout constraintLayout2;
                switch (this.kind) {
                    case 1:
                        constraintLayout2 = (ConstraintLayout) this.root;
                        break;
                    default:
                        constraintLayout2 = (ConstraintLayout) this.root;
                        break;
                }
                return constraintLayout2;
            }
            case 3: {
                final CardView cardView2;
                switch (this.kind) {
                    case 0:
                        cardView2 = (CardView) this.root;
                        break;
                    default:
                        cardView2 = (CardView) this.root;
                        break;
                }
                return cardView2;
            }
            // Any kind outside 0 to 3, including negative values, returns the root as a
            // LinearLayout.
            default:
                return (LinearLayout) this.root;
        }
    }
}
