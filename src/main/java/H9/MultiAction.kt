package H9

import app.binding.CardBinding
import app.newmain.NewMainAdapter
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

/**
 * Actions of the home cards, chosen by [kind]: 1 blocks a character (removes it and its card),
 * 2 loads the avatar at a URL into a card once moderation lets it through.
 */
class MultiAction(private val kind: Int, private val target: Any?, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as NewMainFragment).viewModel.deleteCharacter(argument as AlvoRixModel)
            2 -> {
                val binding = (target as NewMainAdapter.NewMainViewHolder).binding as CardBinding
                Glide.with(binding.ivAvatar).load(argument as String?).into(binding.ivAvatar)
            }
        }
    }
}
