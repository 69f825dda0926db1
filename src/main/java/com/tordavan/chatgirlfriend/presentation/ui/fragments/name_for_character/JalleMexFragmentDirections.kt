/*
 * Supplies the argument-free navigation request from this naming screen to the gender choice
 * screen; the private constructor leaves the companion factory as the only entry.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class JalleMexFragmentDirections private constructor() {
    companion object {
        fun actionJalleMexFragmentToGenderForCharacterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_jalleMexFragment_to_genderForCharacterFragment)
    }
}
