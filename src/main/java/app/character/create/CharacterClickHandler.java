/*
 * Handles a collect click on a character card: it disables the button, records the character id as
 * collected in the app preferences, and asks the adapter to redraw that row so the card shows the
 * new state.
 */
package app.character.create;

import android.content.SharedPreferences;
import android.view.View;

import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse;

import app.binding.AvatarBinding;
import app.util.AppPreferences;

public final class CharacterClickHandler  implements View.OnClickListener {

    public final AvatarBinding binding;
    public final CharacterForCreatingResponse character;
    public final CharacterAdapter adapter;
    public final CharacterAdapter.CharacterViewHolder viewHolder;

    public CharacterClickHandler(
            AvatarBinding binding,
            CharacterForCreatingResponse character,
            CharacterAdapter adapter,
            CharacterAdapter.CharacterViewHolder viewHolder
    ){
        this.binding            =  binding;
        this.character      = character;
        this.adapter        = adapter;
        this.viewHolder     = viewHolder;
    }
    @Override
    public final void onClick(View v) {

        // Disabled first, so further taps on this button do nothing while the row updates.
        binding.collectButton.setEnabled(false);
        SharedPreferences preferences = AppPreferences.INSTANCE.getPreferences();
        // The id is stored in its decimal string form.
        AppPreferences.PreferenceAccessor.INSTANCE.addCollectedGirl(String.valueOf(character.getId()));

        // The position is read at click time, so the row that gets redrawn is the one the holder
        // shows now.
        int position = viewHolder.getPosition();
        adapter.notifyItemChanged(position);
    }
}
