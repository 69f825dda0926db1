/*
 * Shows the relationship status text, re-renders it with makeGoldText using the status's premium
 * flag, then sets the plain text again, with a short delay between the steps.
 */
package app.result

import app.util.makeGoldText
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterResultBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Печатает статус отношений.
 * Если статус премиум — дополнительно включает hasPremiumInterest.
 */
class RelationshipStatusCoroutine(
    private val binding: FragmentCharacterResultBinding,
    private val fragment: CharacterResultFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tv1 = binding.tvStatus
        // The status's type is a string resource id, resolved anew at each step.
        tv1.setText(fragment.getString(fragment.viewModel.girlModel.relationship.type))
        delay(20)

        val tv2 = binding.tvStatus
        val textValue = fragment.getString(fragment.viewModel.girlModel.relationship.type)
        val finalIsPremium = fragment.viewModel.girlModel.relationship.isPremium
        tv2.makeGoldText(textValue, finalIsPremium)
        delay(20)
        val tvFinal = binding.tvStatus
        tvFinal.setText(fragment.getString(fragment.viewModel.girlModel.relationship.type))
        // Equivalent to hasPremiumInterest || isPremium: once true it stays true, and a false flag
        // becomes true only when the status is premium.
        fragment.hasPremiumInterest = if (!fragment.hasPremiumInterest) fragment.viewModel.girlModel.relationship.isPremium else true
    }
}
