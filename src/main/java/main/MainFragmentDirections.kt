/*
 * Builds the navigation actions that leave the main screen. Factory methods in the companion
 * create private NavDirections objects, and each pairs a fixed action id with the arguments it
 * packs into a new Bundle whenever arguments is read. The bonus and daily bonus actions share one
 * class that takes its action id as a parameter, so both destinations receive the same three keys.
 */
package main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.io.Serializable

class MainFragmentDirections private constructor() {
    /**
     * Packs the character, which may be null, as a Parcelable, together with three display flags
     * that all default to false in the factory.
     */
    private data class ActionMainFragmentToCharacterDetailsFragment(
        val character: AlvoRixModel?,
        val openBikini: Boolean,
        val shouldShowAdPhoto: Boolean,
        val shouldShowDialog: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_characterDetailsFragment

        /**
         * This getter runs on each read, so every call returns a new Bundle with four keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("character", this.character)
                result.putBoolean("openBikini", this.openBikini)
                result.putBoolean("shouldShowAdPhoto", this.shouldShowAdPhoto)
                result.putBoolean("shouldShowDialog", this.shouldShowDialog)
                return result
            }
    }

    /**
     * The bonus and daily bonus actions both use this class; only the action id differs between
     * them.
     */
    private data class ActionMainFragmentToBonus(
        override val actionId: Int,
        val position: Int,
        val isJustOpen: Boolean
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                // As Home's icon pairs them: a look-only open receives nothing.
                result.putBoolean("isJustOpen", this.isJustOpen)
                // Example: isJustOpen true stores withReceiving false, and isJustOpen false stores
                // true.
                result.putBoolean("withReceiving", !this.isJustOpen)
                return result
            }
    }

    /**
     * from is an enum value (where the premium screen was started from), stored as Serializable
     * the way enum arguments are.
     */
    private data class ActionMainFragmentToPremiumFragment(
        val from: Serializable
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_premiumFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putSerializable("from", this.from)
                return result
            }
    }

    companion object {
        /**
         * Only character is required, so a call with just it sets all three flags to false.
         */
        fun actionMainFragmentToCharacterDetailsFragment(
            character: AlvoRixModel?,
            openBikini: Boolean = false,
            shouldShowAdPhoto: Boolean = false,
            shouldShowDialog: Boolean = false
        ): NavDirections = ActionMainFragmentToCharacterDetailsFragment(
            character,
            openBikini,
            shouldShowAdPhoto,
            shouldShowDialog
        )

        fun actionMainFragmentToBonusFragment(position: Int, isJustOpen: Boolean): NavDirections =
            ActionMainFragmentToBonus(R.id.action_mainFragment_to_bonusFragment, position, isJustOpen)

        fun actionMainFragmentToDailyBonusFragment(position: Int, isJustOpen: Boolean): NavDirections =
            ActionMainFragmentToBonus(R.id.action_mainFragment_to_dailyBonusFragment, position, isJustOpen)

        fun actionMainFragmentToPremiumFragment(from: Serializable): NavDirections =
            ActionMainFragmentToPremiumFragment(from)
    }
}
