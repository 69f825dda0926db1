/*
 * Handles clicks for several screens through one listener whose kind picks the action: kinds 0, 4
 * and 6 navigate back from their fragments, kind 1 hides the chat keyboard before a follow-up
 * action, kind 3 opens media, and the default shows an in-app message. Kinds 2 and 5 hand off to
 * methods on target. The kind must match target's runtime type, or onClick throws
 * ClassCastException.
 */
package app.specialcharacter;

import android.view.View;

import lambdas.SwitchAction;

import collections.CollectionUtils;

import controller.ControllerFragment;
import controller.ControllerState;

import playback.Dispatcher;

import media.MediaItem;

import yads.rb;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive.MostAttractiveToYouFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about.FenbeVelFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment;

import app.ads.PremiumAdsHelper;

public final class ViewClickListener implements View.OnClickListener {

    // Selects which of the click actions below this listener runs.
    public final int kind;

    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SpecialCharacterFragment) this.target).navigateBack();
                return;
            case 1:
                final ChatFragment chatFragment = (ChatFragment) this.target;
                // The follow-up is a SwitchAction of kind 4 bound to the same fragment.
                chatFragment.hideKeyboardAndDo(new SwitchAction(chatFragment, 4));
                return;
            case 2:
                rb.a((rb) this.target, view);
                return;
            case 3:
                int stable = ControllerFragment.stable;
                ControllerFragment controllerFragment = (ControllerFragment) this.target;
                ControllerState controllerState = controllerFragment.getControllerState();
                Dispatcher dispatcher = controllerState.dispatcher;
                // Only the first item of the dispatcher's list is opened, with the fragment passed
                // along; when firstOrNull gives null the click does nothing.
                MediaItem mediaItem = (MediaItem) CollectionUtils.firstOrNull(dispatcher.items);
                if (mediaItem != null) {
                    dispatcher.open(mediaItem, controllerFragment);
                    return;
                }
                return;
            case 4:
                ((MostAttractiveToYouFragment) this.target).navigateBack();
                return;
            case 5:
                androidx.media3.ui.c_2 controlView = (androidx.media3.ui.c_2) this.target;
                controlView.o(!controlView.r0);
                return;
            case 6:
                ((FenbeVelFragment) this.target).navigateBack();
                return;
            default:
                // Kind 7 and any other unlisted value reach this branch, which needs a
                // RelationshipFragment and uses the placement key relationship_fragment.
                PremiumAdsHelper.showInAppMessage(((RelationshipFragment) this.target).getActivity(), "relationship_fragment");
                return;
        }
    }
}
