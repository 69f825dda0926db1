/*
 * Builds the navigation request that leaves the girl naming screen for its next destination,
 * carrying the character model along. The companion factory is the only way to get it, and a
 * NavController then reads its actionId and arguments.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_girl

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class NameForGirlFragmentDirections private constructor() {
    private data class ActionNameForGirlFragmentToNext(
        val alvoRix: AlvoRixModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_nameForGirlFragment_to_next

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination must read the model under this exact key; each read of
                // arguments builds a new Bundle.
                result.putParcelable("alvoRix", this.alvoRix)
                return result
            }
    }

    companion object {
        fun actionNameForGirlFragmentToNext(alvoRix: AlvoRixModel): NavDirections = ActionNameForGirlFragmentToNext(alvoRix)
    }
}
