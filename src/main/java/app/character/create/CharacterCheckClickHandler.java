/*
 * Forwards a click on a selectable avatar to the adapter's toggle callback, passing the character
 * and the current selected state of its check mark.
 */
package app.character.create;

import android.view.View;

import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse;

import app.binding.SelectableAvatarBinding;

public final class CharacterCheckClickHandler implements View.OnClickListener {
    public final SelectableCharacterAdapter host;
    public final CharacterForCreatingResponse character;
    public final SelectableAvatarBinding checkBox;

    public CharacterCheckClickHandler(SelectableCharacterAdapter host, CharacterForCreatingResponse character, SelectableAvatarBinding checkBox) {
        this.host = host;
        this.character = character;
        this.checkBox = checkBox;
    }


    @Override
    public final void onClick(View v) {
         // isSelected is read when the click happens, so the callback sees the state at that
         // moment, not at the time the handler was built.
         host.getOnItemToggled().invoke(character, checkBox.checkMark.isSelected());
    }
}
