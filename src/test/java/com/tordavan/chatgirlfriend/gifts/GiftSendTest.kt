package com.tordavan.chatgirlfriend.gifts

import com.tordavan.chatgirlfriend.forgetChatStandIn
import com.tordavan.chatgirlfriend.useChatStandIn
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.injection.AppComponentImpl
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitUntil

/** The gift sheet opened from the chat's gift button: an unpaid user pays the gift in rubies. */
@RunWith(RobolectricTestRunner::class)
class GiftSendTest {
    private lateinit var savedLevel: UserLevelModel

    @Before
    fun start() {
        useChatStandIn()
        savedLevel = AppPreferences.PreferenceAccessor.getUserLevel()
    }

    @After
    fun restore() {
        setLevelRubies(savedLevel.rubies)
        setCoins(0L)
        forgetChatStandIn()
    }

    @Test
    fun giftWithEnoughRubiesLowersTheBalanceAndPostsTheGiftInTheChat() {
        val (host, navController) = openChat()
        setLevelRubies(0)
        setCoins(100L)
        val sheet = openSheet(host, navController)
        waitUntil(stepMillis = 50) { sheet.viewModel.rubyBalance.value == 100 }
        choose(sheet, "Love") // 60 rubies in stubs/remote-config.json
        sheet.binding!!.sendGiftButton.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id == R.id.chatFragment }
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        waitUntil(stepMillis = 50) { chat.adapter.currentList.any { it.sentByUser && it.giftName == "Love" } }
        waitUntil(stepMillis = 50) { coins() == 40L }
        val stored = runBlocking { component().chatRepositoryProvider.get().getChatHistory(chat.alvoRixModel.id.toLong()) }
        assertTrue(stored.any { it.giftName == "Love" })
    }

    @Test
    fun giftWithTooFewRubiesOpensThePremiumExitAndSpendsNothing() {
        val (host, navController) = openChat()
        setLevelRubies(10)
        setCoins(20L)
        val sheet = openSheet(host, navController)
        waitUntil(stepMillis = 50) { sheet.viewModel.rubyBalance.value == 30 }
        choose(sheet, "Dress") // 120 rubies
        sheet.binding!!.sendGiftButton.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.newGiftsBottomSheet }
        // The sheet's code sends a shortfall to action_gifts_bottomsheet_to_premium.
        assertEquals(R.id.billingFragment, navController.currentDestination?.id)
        assertEquals(20L, coins())
        assertEquals(10, AppPreferences.PreferenceAccessor.getUserLevel().rubies)
    }

    private fun choose(sheet: NewGiftsBottomSheet, name: String) {
        val categories = sheet.viewModel.giftCategoryModelList!!
        val category = categories.indexOfFirst { c -> c.giftsList.any { it.name == name } }
        val index = categories[category].giftsList.indexOfFirst { it.name == name }
        // What the sheet's list calls when a gift is tapped.
        sheet.onItemSelected(category, index, categories[category].giftsList[index])
        waitUntil(stepMillis = 50) { sheet.binding!!.sendGiftButton.isActivated }
    }

    private fun openSheet(host: NavHostFragment, navController: NavController): NewGiftsBottomSheet {
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        chat.binding.ivSendGift.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id == R.id.newGiftsBottomSheet }
        return host.childFragmentManager.fragments.filterIsInstance<NewGiftsBottomSheet>().single()
    }

    private fun openChat(): Pair<NavHostFragment, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        val navController = host.navController
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment && FirebaseAuth.getInstance().uid != null }
        val character: AlvoRixModel = runBlocking { component().charactersRepositoryProvider.get().getAllGirls().first() }
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", character); putString("query", "") })
        idle()
        return host to navController
    }

    /** The level rubies, saved and published as the app's level code does. */
    private fun setLevelRubies(rubies: Int) {
        val level = AppPreferences.PreferenceAccessor.getUserLevel().copy(rubies = rubies)
        AppPreferences.PreferenceAccessor.saveUserLevel(level)
        component().userLevelUseCaseProvider.get().unlockFlow.tryEmit(level)
        idle()
    }

    private fun userDocument() = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!)
    private fun setCoins(coins: Long) { userDocument().set(mapOf("coins" to coins), SetOptions.merge()); idle() }
    private fun coins(): Long? {
        var coins: Long? = null
        userDocument().get().addOnSuccessListener { coins = (it.data?.get("coins") as? Number)?.toLong() }
        idle()
        return coins
    }

    private fun component() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl
}
