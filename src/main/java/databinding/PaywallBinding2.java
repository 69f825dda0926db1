/*
 * Gives typed access to the views of the fragment_paywall_2 layout. Both inflate overloads build
 * the tree and pass its root to bind, which checks each required id in field order. bind leaves
 * the labeled block on the first id it cannot find and turns that id into a NullPointerException
 * naming it. getRoot returns the root bind received, so every field belongs to that one tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_paywall_2.xml: the two plans are view stubs the screen
 * inflates with its plan layout.
 */
public final class PaywallBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView btnClose;

    /**
     * Keeps pointing at the stub after it is inflated. ViewStub.inflate removes the stub from its
     * parent, so a second inflate call through this field throws IllegalStateException.
     */
    @NonNull
    public final ViewStub firstItemStub;

    @NonNull
    public final ViewStub secondItemStub;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTermsOfUse;

    /**
     * Stores the arguments unchecked; building the binding directly skips every id check that bind
     * performs.
     */
    public PaywallBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView btnClose,
            @NonNull ViewStub firstItemStub, @NonNull ViewStub secondItemStub, @NonNull AppCompatButton btnContinue,
            @NonNull TextView tvRestore, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.btnClose = btnClose;
        this.firstItemStub = firstItemStub;
        this.secondItemStub = secondItemStub;
        this.btnContinue = btnContinue;
        this.tvRestore = tvRestore;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsOfUse = tvTermsOfUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaywallBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, which bind needs. With
        // attachToParent true, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.fragment_paywall_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaywallBinding2 bind(@NonNull View rootView) {
        int id;
        // bind has to run before either stub is inflated. Inflating replaces the stub in the tree,
        // so the lookup for firstItemStub no longer finds a ViewStub.
        missingId: {
            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.firstItemStub;
            // A ViewStub has no size and draws nothing, so it takes no room on screen until the
            // plan layout is inflated into its place.
            ViewStub firstItemStub = ViewBindings.findChildViewById(rootView, id);
            if (firstItemStub == null) {
                break missingId;
            }
            id = R.id.secondItemStub;
            ViewStub secondItemStub = ViewBindings.findChildViewById(rootView, id);
            if (secondItemStub == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.tvRestore;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }
            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.tvTermsOfUse;
            TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUse == null) {
                break missingId;
            }
            // The cast to LinearLayout runs only once all eight ids are found, so a different root
            // type fails with ClassCastException instead.
            return new PaywallBinding2((LinearLayout) rootView, ivBackground, btnClose, firstItemStub, secondItemStub,
                    btnContinue, tvRestore, tvPrivacyPolicy, tvTermsOfUse);
        }
        // For example, with tvTermsOfUse absent the seven earlier lookups pass, id stays at that
        // id, and the message ends in id/tvTermsOfUse.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
