/*
 * Gives typed access to the views of the gallery-customization fragment layout. These are a
 * title-and-back toolbar include, an avatar image, an everyday-gallery label-selector include, a
 * gallery RecyclerView, and premium and done buttons. inflate produces the root, and bind checks
 * each id in field order and builds the holder. A missing id ends in a NullPointerException naming
 * it. The two includes become nested binding objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.databinding.IncludeLabelSelectorBinding;
import com.tordavan.chatgirlfriend.databinding.IncludeTitleBackBarBinding;

/**
 * View binding for res/layout/fragment_gallery_customization.xml.
 */
public final class FragmentGalleryCustomizationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound through IncludeTitleBackBarBinding, not the IncludeInfoToolbarBinding used by the
     * choose-girl and congratulation bindings.
     */
    @NonNull
    public final IncludeTitleBackBarBinding toolbar;

    @NonNull
    public final ImageView avatar;

    /**
     * Nested binding for a label-selector include; bind looks up its root by the everydayGallery
     * id and passes it to IncludeLabelSelectorBinding.bind.
     */
    @NonNull
    public final IncludeLabelSelectorBinding everydayGallery;

    @NonNull
    public final RecyclerView galleryList;

    @NonNull
    public final LottieAnimationView premiumButton;

    @NonNull
    public final AppCompatButton doneButton;

    /**
     * Assigns each argument to the field of the same name without checks.
     */
    public FragmentGalleryCustomizationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeTitleBackBarBinding toolbar,
            @NonNull ImageView avatar,
            @NonNull IncludeLabelSelectorBinding everydayGallery,
            @NonNull RecyclerView galleryList,
            @NonNull LottieAnimationView premiumButton,
            @NonNull AppCompatButton doneButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.avatar = avatar;
        this.everydayGallery = everydayGallery;
        this.galleryList = galleryList;
        this.premiumButton = premiumButton;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here. If attachToParent is true it must be
        // non-null, since the view is then added to it directly.
        View root = inflater.inflate(R.layout.fragment_gallery_customization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentGalleryCustomizationBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; after a failed check it still holds that id for the
        // error.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // An include is checked by its root id first; the nested bind then handles the views
            // inside it.
            IncludeTitleBackBarBinding toolbar = IncludeTitleBackBarBinding.bind(toolbarView);

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.everydayGallery;
            View everydayGalleryView = ViewBindings.findChildViewById(rootView, id);
            if (everydayGalleryView == null) {
                break missingId;
            }
            // Follows the same pattern as the toolbar: look up the root, then delegate to the
            // include's binding.
            IncludeLabelSelectorBinding everydayGallery = IncludeLabelSelectorBinding.bind(everydayGalleryView);

            id = R.id.galleryList;
            RecyclerView galleryList = ViewBindings.findChildViewById(rootView, id);
            if (galleryList == null) {
                break missingId;
            }

            id = R.id.premiumButton;
            LottieAnimationView premiumButton = ViewBindings.findChildViewById(rootView, id);
            if (premiumButton == null) {
                break missingId;
            }

            id = R.id.doneButton;
            AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentGalleryCustomizationBinding((ConstraintLayout) rootView,
                    toolbar,
                    avatar,
                    everydayGallery,
                    galleryList,
                    premiumButton,
                    doneButton);
        }
        // Example: if toolbar and avatar exist but everydayGallery does not, id is
        // R.id.everydayGallery at the break, and the message ends with id/everydayGallery.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
