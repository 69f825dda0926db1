/*
 * Wraps FragmentJalleMexBinding.inflate as a three-argument function object. It passes the
 * inflater, container and attach flag through unchanged, so callers that expect such a function
 * can build the fragment's binding.
 */
package app.jallemex

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentJalleMexBinding

object JalleMexInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentJalleMexBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentJalleMexBinding =
        FragmentJalleMexBinding.inflate(
            inflater,
            container,
            attachToParent
        )
}
