/*
 * Returns a value or performs an action on owner chosen by kind. The options are view-model
 * factory and app helper lookups, the splash background view, a saved-state bundle, or navigation
 * and dismissal steps. Kind 3 returns owner itself, and any kind outside 0 to 8 dismisses the
 * daily bonus dialog. owner must have the type the chosen branch casts it to.
 */
package app.characterdetails

import android.widget.ImageView
import androidx.core.os.bundleOf
import app.ads.PremiumAdsHelper
import app.progress.CreatedGirlsRepository
import app.specialcharacter.ValueActionFunction
import app.support.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay.RolePlayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.welcomescreen.WelcomeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.loadsofdiverse.LoadsOfDiverseFragment2
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import androidx.savedstate.SavedStateRegistryController

/** Supplies one of several values or actions on [owner], selected by [kind]. */
class IndexedSupplier(@JvmField val owner: Any?, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (owner as CharacterDetailsFragment).viewModelFactory
            1 -> (owner as PHSplashActivity).findViewById<ImageView>(R.id.background_image)
            2 -> {
                val fragment = owner as NewMainFragment
                with(fragment) {
                    (viewModel.charactersUseCase.getCharactersRepository as CreatedGirlsRepository).createdGirlsDao.observeAll()
                        .subscribeToDataBase(ValueActionFunction(fragment, 3)::invoke)
                }
                Unit
            }
            3 -> owner
            4 -> {
                val bundle = bundleOf()
                (owner as SavedStateRegistryController).performSave(bundle)
                // An empty bundle after saving becomes null, so callers get a bundle only when
                // some state was written.
                if (bundle.isEmpty) null else bundle
            }
            5 -> {
                val canShow = PremiumAdsHelper.canShowAds()
                val fragment = owner as RolePlayFragment
                // When ads can be shown the user moves on to the next screen. Otherwise an in-app
                // message labelled with this screen's name is shown and no navigation happens.
                if (canShow) {
                    fragment.findNavController().navigate(R.id.action_rolePlayFragment_to_cornerColorFragment, null)
                } else {
                    PremiumAdsHelper.showInAppMessage(fragment.activity, "role_play_fragment")
                }
                Unit
            }
            // Kinds 6 to 8 do the same application helper lookup for three different onboarding
            // fragments.
            6 -> ((owner as WelcomeFragment).requireActivity().application as App).helper
            7 -> ((owner as FantasizeAtNightFragment).requireActivity().application as App).helper
            8 -> ((owner as LoadsOfDiverseFragment2).requireActivity().application as App).helper
            else -> {
                (owner as DailyBonusDialog2).dismiss()
                Unit
            }
        }
    }
}
