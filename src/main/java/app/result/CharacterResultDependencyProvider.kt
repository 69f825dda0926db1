/*
 * Index 0 yields the App's appComponent; every other index yields the fragment's factory.
 */
package app.result

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment

/**
 * Возвращает объект из App (индекс 0) или фабрику фрагмента (иначе).
 */
class CharacterResultDependencyProvider(
    private val fragment: CharacterResultFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            // The result is untyped, so callers must cast it; requireActivity throws if the
            // fragment is not attached.
            0 -> (fragment.requireActivity().application as App).appComponent
            else -> fragment.factory
        }
}
