package com.tordavan.chatgirlfriend.gifts

import com.tordavan.chatgirlfriend.forgetChatStandIn
import com.tordavan.chatgirlfriend.useChatStandIn
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import app.ads.PremiumAdsHelper
import app.rubies.PurchaseFailed
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitUntil

/** The rubies screen opened from Home's shop: buying ends unpaid in the Caltalia stand-in. */
@RunWith(RobolectricTestRunner::class)
class RubiesPurchaseTest {

    @Before
    fun returningUser() {
        useChatStandIn()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(1)
        AppPreferences.PreferenceAccessor.saveLong(System.currentTimeMillis(), "DAILY_BONUS_LAST_DATE")
    }

    @After
    fun restore() {
        forgetChatStandIn()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        if (FirebaseAuth.getInstance().uid != null) setCoins(0L)
    }

    @Test
    fun rubiesPurchaseEndsUnpaidAndCreditsNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        val navController = host.navController
        waitUntil(stepMillis = 50) { navController.currentDestination?.id == R.id.newMainFragment && FirebaseAuth.getInstance().uid != null }
        setCoins(25L)
        val shop = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btnShop)!!
        waitUntil(stepMillis = 50) { shop.isEnabled }
        shop.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id == R.id.rubiesFragment }
        val rubies = host.childFragmentManager.primaryNavigationFragment as RubiesFragment
        // The package sold is the first of the stand-in's rubies_paywall (stubs/caltalia-paywalls.json).
        assertEquals("01_12_vivy_rubies_50", PremiumAdsHelper.getPaymentPackage()?.productId)
        // The screen's state keeps no replay: the outcome is seen by listening before the tap.
        val outcomes = mutableListOf<Any>()
        rubies.lifecycleScope.launch { rubies.viewModel.state.collect { outcomes += it } }
        idle()
        rubies.binding.primaryButton.performClick()
        waitUntil(stepMillis = 50) { outcomes.isNotEmpty() }
        assertEquals(listOf(PurchaseFailed), outcomes)
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals(25L, coins())
        assertEquals(R.id.rubiesFragment, navController.currentDestination?.id)
    }

    private fun userDocument() = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!)
    private fun setCoins(coins: Long) { userDocument().set(mapOf("coins" to coins), SetOptions.merge()); idle() }
    private fun coins(): Long? {
        var coins: Long? = null
        userDocument().get().addOnSuccessListener { coins = (it.data?.get("coins") as? Number)?.toLong() }
        idle()
        assertNotNull(coins)
        return coins
    }
}
