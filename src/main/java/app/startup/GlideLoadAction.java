/*
 * Function0 whose single branch loads a gallery item's image URL into a view holder's image view
 * through Glide. The variant field is stored, but every value takes the same default branch.
 */
package app.startup;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import adapters.GalleryViewHolder;

import com.bumptech.glide.Glide;
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel;

/**
 * Loads the gallery image of the item into the holder. Returns Unit.INSTANCE.
 */
public final class GlideLoadAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public GlideLoadAction(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            default:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) this.target;
                // Glide is bound to the item container's context. override(512, 512) asks Glide
                // for a 512 by 512 pixel image instead of waiting for the image view's measured
                // size.
                Glide.with(galleryViewHolder.binding.itemContainer.getContext()).load(((GalleryItemModel) this.argument).getImageUrl()).override(512, 512).into(galleryViewHolder.binding.imageView);
                return Unit.INSTANCE;
        }
    }
}
