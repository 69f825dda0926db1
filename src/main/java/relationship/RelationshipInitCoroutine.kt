/*
 * After a 200 ms pause, loads the avatar URL from the fragment's view model into binding.image
 * with Glide, showing a loading drawable until the image arrives.
 */
package relationship

import kotlinx.coroutines.delay
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment

suspend fun RelationshipFragment.relationshipInitCoroutine() {
    delay(200)
    binding.image.let {
        viewModel.alvoRix.avatarUrl
            .run {
                Glide.with(binding.root.context)
                    .load(this)
                    .placeholder(R.drawable.ic_loading_white)
                    .into(it)
            }
    }
}
