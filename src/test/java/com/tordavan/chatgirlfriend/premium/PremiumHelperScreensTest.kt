/*
 * Starts the app as a returning user, straight to Home, through the shared startToHome helper,
 * then checks two premium-helper paths from there. Home's settings action must start
 * PHSettingsActivity while the nav destination stays on Home. The nsfw item in a character card's
 * popup menu must show the remove-ads dialog, whose positive button closes it with nothing bought.
 * becomeReturningUser and forgetReturningUser bracket every test, and activity and navController
 * are filled by startToHome before any test reads them.
 */
package com.tordavan.chatgirlfriend.premium

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import app.ads.PremiumAdsHelper
import app.support.MainFragmentActions
import com.telriro.premiumhelper.b_2
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import com.tordavan.chatgirlfriend.waitUntil
import com.tordavan.chatgirlfriend.becomeReturningUser
import com.tordavan.chatgirlfriend.forgetReturningUser
import com.tordavan.chatgirlfriend.home

/** The premium-helper screens Home opens: its settings and the remove-ads offer, which ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumHelperScreensTest {

    /**
     * Set only inside startToHome; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var navController: NavController

    @Before
    fun returningUser() {
        becomeReturningUser()
    }

    @After
    fun restore() {
        forgetReturningUser()
    }

    @Test
    fun homesSettingsActionStartsThePremiumHelperSettings() {
        // The action is called on a MainFragmentActions built around the Home fragment, without
        // tapping a view.
        MainFragmentActions(startToHome()).navigateToSettings()
        // The started intent's component names the settings activity's class.
        assertEquals(PHSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // An activity destination leaves Home where it is.
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
    }

    @Test
    fun nsfwMenuItemShowsTheRemoveAdsOfferWhichClosesUnpaid() {
        val home = startToHome()
        // findViewHolderForAdapterPosition returns null until the first card is laid out, so the
        // test waits for it.
        waitUntil { home.binding.rvCharacters.findViewHolderForAdapterPosition(0) != null }
        home.binding.rvCharacters.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.ivMore)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The listener is called directly with the menu's nsfw item, as a tap on that item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.nsfw))

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.ph_remove_ads_title), shadowOf(dialog).title.toString())
        assertEquals(activity.getString(R.string.ph_remove_ads_msg), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the button's click dismiss the dialog and run whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // After the unpaid close, both checks here report false.
        assertFalse(b_2.a_2.a().e.h())
        assertFalse(PremiumAdsHelper.canShowAds())
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
    }

    private fun startToHome(): NewMainFragment {
        // The helper returns a pair: the started activity first, the nav controller second.
        com.tordavan.chatgirlfriend.startToHome().let { activity = it.first; navController = it.second }
        return home(activity)
    }
}
