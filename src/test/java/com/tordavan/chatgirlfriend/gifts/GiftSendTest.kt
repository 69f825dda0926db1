/*
 * Drives the chat's gift sheet in Robolectric. Each test builds MainActivity, navigates straight
 * to the chat of the first character from the characters repository, and opens the sheet with the
 * chat's gift button. The sheet's balance is the level's rubies plus the Firestore user document's
 * "coins": with 10 and 20 it shows "30". Each test calls openChat before setting either balance,
 * because openChat waits for a signed-in uid and the user document needs it. start keeps the level
 * so that restore can write it back and zero the coins.
 */
package com.tordavan.chatgirlfriend.gifts

import com.tordavan.chatgirlfriend.endActivities
import com.tordavan.chatgirlfriend.forgetChatStandIn
import com.tordavan.chatgirlfriend.useChatStandIn
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitUntil

/** The gift sheet opened from the chat's gift button: an unpaid user taps a gift and pays it in rubies. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GiftSendTest {
    /**
     * The level as it stood before the test changed it; restore saves it again so that one test's
     * rubies do not reach the next.
     */
    private lateinit var savedLevel: UserLevelModel

    @Before
    fun start() {
        useChatStandIn()
        savedLevel = AppPreferences.PreferenceAccessor.getUserLevel()
    }

    @After
    fun restore() {
        // Ends the activities before the balances are reset, so the level published by setLevel
        // reaches no open screen.
        endActivities()
        setLevel(savedLevel)
        // Needs the uid that every test's openChat waited for.
        setCoins(0L)
        forgetChatStandIn()
    }

    @Test
    fun aTappedGiftIsPaidAndSentAsTheGiftPromptWithTheReplyAndTheGiftSelfie() {
        val (host, navController) = openChat()
        // With no level rubies, the whole price must come from the account's coins.
        setLevel(AppPreferences.PreferenceAccessor.getUserLevel().copy(rubies = 0))
        setCoins(100L)
        val sheet = openSheet(host, navController)
        // The balance reads 0 + 100 = 100 only once both writes have reached the sheet, and that
        // happens before any gift is picked.
        waitUntil(stepMillis = 50) { sheet.binding!!.tvRuby.text == "100" }
        tapGift(sheet, "Love") // 60 rubies in stubs/remote-config.json
        sheet.binding!!.sendGiftButton.performClick()
        // Sending closes the sheet, and the destination falls back to the chat.
        waitUntil(stepMillis = 50) { navController.currentDestination?.id == R.id.chatFragment }
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        // A lambda, so each call reads the adapter's list as it stands while the messages arrive.
        val shown = { chat.adapter.currentList }
        // SendGiftMessageCoroutine: the gift prompt, the stand-in's reply to it, then the gift selfie.
        waitUntil(stepMillis = 50, seen = { shown().map { it.message + "/" + it.imageUrl } }) {
            // The selfie is the character's message whose image address carries the gift's name.
            shown().any { !it.sentByUser && it.imageUrl.orEmpty().contains("pr_Love_gift_") }
        }
        // The reply is expected directly after the prompt, at prompt + 1.
        val prompt = shown().indexOfFirst { it.sentByUser && it.giftName == "Love" }
        assertTrue(shown()[prompt].message.startsWith("Imagine that I sent you gift"))
        assertTrue(shown()[prompt + 1].message.contains("happy"))
        // 100 − 60 = 40 left in coins, since the level held no rubies.
        assertEquals(40L, coins())
        // Room's stored history for this character must hold the prompt as well as the screen's
        // list.
        val stored = runBlocking { component().chatRepositoryProvider.get().getChatHistory(chat.alvoRixModel.id.toLong()) }
        assertTrue(stored.any { it.sentByUser && it.giftName == "Love" })
        // The level counts the sent gift (SentGiftsUpdater).
        assertTrue(AppPreferences.PreferenceAccessor.getUserLevel().sentGifts[chat.alvoRixModel.level].orEmpty().contains("Love"))
    }

    @Test
    fun aGiftAboveTheBalanceOpensThePremiumExitAndSpendsNothing() {
        val (host, navController) = openChat()
        // 10 level rubies + 20 coins = 30, below the gift's price of 120.
        setLevel(AppPreferences.PreferenceAccessor.getUserLevel().copy(rubies = 10))
        setCoins(20L)
        val sheet = openSheet(host, navController)
        waitUntil(stepMillis = 50) { sheet.binding!!.tvRuby.text == "30" }
        tapGift(sheet, "Dress") // 120 rubies
        sheet.binding!!.sendGiftButton.performClick()
        // Waits only for the sheet to leave, so a wrong destination fails on the assert below with
        // its id instead of timing out.
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.newGiftsBottomSheet }
        assertEquals(R.id.billingFragment, navController.currentDestination?.id)
        // Neither balance moved: the coins stay 20 and the level rubies stay 10.
        assertEquals(20L, coins())
        assertEquals(10, AppPreferences.PreferenceAccessor.getUserLevel().rubies)
    }

    @Test
    fun theBalanceClosesTheSheetAndOpensTheRubiesShop() {
        val (host, navController) = openChat()
        // The balance text itself is the way into the shop.
        openSheet(host, navController).binding!!.tvRuby.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.newGiftsBottomSheet }
        assertEquals(R.id.rubiesFragment, navController.currentDestination?.id)
        // The sheet is gone from the host, not just covered by the shop.
        assertTrue(host.childFragmentManager.fragments.none { it is NewGiftsBottomSheet })
    }

    /** Scrolls the sheet's list to the gift named [name] and taps it, as a user picks a gift. */
    private fun tapGift(sheet: NewGiftsBottomSheet, name: String) {
        // The outer list holds one row per category, and each row carries its own gift list with
        // id rootLayout.
        val categories = sheet.binding!!.giftsRecyclerview
        waitUntil(stepMillis = 50) { categories.childCount > 0 }
        // Only rows laid out now are searched; firstNotNullOf throws if none of them lists the
        // gift.
        val item = (0 until categories.childCount).firstNotNullOf { row ->
            val gifts = categories.getChildAt(row).findViewById<RecyclerView>(R.id.rootLayout)!!
            val index = (gifts.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
                .indexOfFirst { (it as com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel).name == name }
            if (index < 0) null else {
                // Scrolls the inner list so the gift's holder exists before it is read.
                gifts.scrollToPosition(index)
                waitUntil(stepMillis = 50) { gifts.findViewHolderForAdapterPosition(index) != null }
                gifts.findViewHolderForAdapterPosition(index)!!.itemView
            }
        }
        // Checks that the tapped view shows the gift's name, so the right row was found.
        assertEquals(name, item.findViewById<TextView>(R.id.label)!!.text.toString())
        item.performClick()
        // The send button turns activated once a gift is selected.
        waitUntil(stepMillis = 50) { sheet.binding!!.sendGiftButton.isActivated }
    }

    private fun openSheet(host: NavHostFragment, navController: NavController): NewGiftsBottomSheet {
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        chat.binding.ivSendGift.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id == R.id.newGiftsBottomSheet }
        // single() fails if the host holds no sheet or more than one.
        return host.childFragmentManager.fragments.filterIsInstance<NewGiftsBottomSheet>().single()
    }

    private fun openChat(): Pair<NavHostFragment, NavController> {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        val navController = host.navController
        // Past the splash screen and signed in, so userDocument() has a uid.
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment && FirebaseAuth.getInstance().uid != null }
        val character: AlvoRixModel = runBlocking { component().charactersRepositoryProvider.get().getAllGirls().first() }
        // As Home's character card opens the chat.
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", character); putString("query", "") })
        idle()
        return host to navController
    }

    /** The user level, saved and published as the app's level code does. */
    private fun setLevel(level: UserLevelModel) {
        AppPreferences.PreferenceAccessor.saveUserLevel(level)
        // Publishing on unlockFlow lets the level's observers see the change, not only the
        // preferences; idle lets them run.
        component().userLevelUseCaseProvider.get().unlockFlow.tryEmit(level)
        idle()
    }

    private fun userDocument() = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!)
    /**
     * Merging keeps the document's other fields.
     */
    private fun setCoins(coins: Long) { userDocument().set(mapOf("coins" to coins), SetOptions.merge()); idle() }
    private fun coins(): Long? {
        var coins: Long? = null
        // The listener runs during idle(); coins stays null if the document has no numeric
        // "coins".
        userDocument().get().addOnSuccessListener { coins = (it.data?.get("coins") as? Number)?.toLong() }
        idle()
        return coins
    }

    /**
     * The app's component, which supplies the repositories and use cases these tests read.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl
}
