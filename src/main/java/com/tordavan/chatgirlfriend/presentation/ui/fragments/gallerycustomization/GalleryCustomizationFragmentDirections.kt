/*
 * Builds the navigation request that leaves the gallery customization screen for its next
 * destination, carrying the character model along. Callers get it only from the companion factory
 * and pass it to a NavController, which reads actionId and arguments from it.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gallerycustomization

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class GalleryCustomizationFragmentDirections private constructor() {
    private data class ActionGalleryCustomizationFragmentToNext(
        val alvoRix: AlvoRixModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_galleryCustomizationFragment_to_next

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination must read this exact key; a new Bundle is built on
                // every read of arguments.
                result.putParcelable("alvoRix", this.alvoRix)
                return result
            }
    }

    companion object {
        fun actionGalleryCustomizationFragmentToNext(alvoRix: AlvoRixModel): NavDirections = ActionGalleryCustomizationFragmentToNext(alvoRix)
    }
}
