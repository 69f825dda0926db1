/*
 * CharacterResultClickListener gives this to launchCreateGirl. When invoked, it opens chatFragment
 * with the model under "character", plus the query and idBackToMain arguments.
 */
package app.result

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment

/**
 * Переход в ChatFragment с созданным персонажем.
 */
class ResultDependencyLambda(
    private val fragment: CharacterResultFragment,
) : (AlvoRixModel) -> Unit {
    override fun invoke(girlModel: AlvoRixModel) {
        // findNavController throws when no NavController is reachable, so this must run while the
        // fragment is attached.
        fragment.findNavController().navigate(
            R.id.chatFragment,
            bundleOf(
                "character" to girlModel,
                "query" to "",
                "idBackToMain" to true,
            )
        )
    }
}
