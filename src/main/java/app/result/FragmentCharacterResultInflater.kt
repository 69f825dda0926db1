/*
 * Exposes the generated binding's inflate as a singleton function value, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected; the arguments pass
 * through unchanged.
 */
package app.result

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterResultBinding

/**
 * Вызов `FragmentCharacterResultBinding.inflate(...)`.
 */
object FragmentCharacterResultInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharacterResultBinding {
    override operator fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentCharacterResultBinding =
        FragmentCharacterResultBinding.inflate(inflater, container, attach)
}
