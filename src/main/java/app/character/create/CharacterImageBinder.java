/*
 * Shows the avatar image view and loads the character's image into it with Glide, with a
 * placeholder and the holder's transformation. It returns Unit, so it can serve as a no-argument
 * function.
 */
package app.character.create;

import android.content.Context;
import android.view.View;

import app.lang.Unit;

import app.binding.AvatarBinding;
import app.image.ImageOptions;

import app.functions.Function0;

public final class CharacterImageBinder implements Function0 {
    public final AvatarBinding binding;

    public final String imageUrl;

    public final CharacterAdapter.CharacterViewHolder holder;

    public CharacterImageBinder(AvatarBinding avatarBinding, String imageUrl, CharacterAdapter.CharacterViewHolder holder) {
        this.binding = avatarBinding;
        this.imageUrl = imageUrl;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        AvatarBinding avatarBinding = this.binding;

        // Made visible before the load starts, so the placeholder appears while the request runs.
        avatarBinding.avatarImage.setVisibility(View.VISIBLE);

        Context context = avatarBinding.container.getContext();

        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(this.imageUrl).placeholder(2131231522); // esta me muestra la imagen
        // The transformation comes from the view holder, so every card bound by that holder is
        // styled the same way.
        com.bumptech.glide.RequestBuilder styledRequest = request.apply(new ImageOptions().withTransformation(this.holder.transformation, true));
        styledRequest.into(avatarBinding.avatarImage);
        return Unit.INSTANCE;
    }
}
