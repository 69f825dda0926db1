/*
 * Adapts FragmentChatBinding.inflate to a plain function type, so the chat binding can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentChatBinding

object ChatBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentChatBinding = FragmentChatBinding.inflate(
        p1,
        p2,
        p3
    )
}
