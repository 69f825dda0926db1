/*
 * After a 200 ms pause, this loads the creator view model's avatar URL into the fragment's avatar
 * view with Glide. A bundled placeholder shows until the image arrives.
 */
package app.ui.relationship

import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment
import kotlinx.coroutines.delay
import characters.CharacterCreatorViewModel

suspend fun RelationshipFragment.loadAvatar() {
    delay(200L)
    Glide.with(binding.root.context)
        .load((viewModel.value as CharacterCreatorViewModel).girlModel.avatarUrl)
        .placeholder(R.drawable.def_pre_loaded_girl_ava)
        .into(binding.ivAvatar)
}
