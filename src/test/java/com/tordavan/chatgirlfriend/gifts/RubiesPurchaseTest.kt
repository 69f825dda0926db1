/*
 * Opens the rubies screen from Home's shop button as a returning user and checks its package list.
 * Two purchases, one per row, each end in the "something went wrong" snackbar and leave the 25
 * coins set in Firestore untouched. Only two of the first six rows show a tag. openRubies waits
 * for the shop button to be enabled before tapping it. item joins a row's count and price, message
 * reads the snackbar text, and coins reads the user document after idle().
 */
package com.tordavan.chatgirlfriend.gifts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.becomeReturningUser
import com.tordavan.chatgirlfriend.forgetReturningUser
import com.tordavan.chatgirlfriend.home
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.navHost
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import androidx.navigation.NavController
import com.tordavan.chatgirlfriend.startToHome
import com.tordavan.chatgirlfriend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rubies screen opened from Home's shop lists the packages of Caltalia's rubies paywall; buying one ends
 * cancelled in the Caltalia stand-in, credits nothing and says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RubiesPurchaseTest {

    @Before
    fun returningUser() = becomeReturningUser()

    @After
    fun restore() {
        forgetReturningUser()
        // Zeroes the coins only when signed in, because userDocument() needs a uid and the tag
        // test never waits for sign-in.
        if (FirebaseAuth.getInstance().uid != null) setCoins(0L)
    }

    @Test
    fun twoPackagesBoughtEndCancelledCreditNothingAndSaySo() {
        val (activity, navController) = startToHome()
        // The uid must exist before setCoins can reach the user document.
        waitUntil { FirebaseAuth.getInstance().uid != null }
        // The starting balance, which must still read 25 after both attempts.
        setCoins(25L)
        val list = openRubies(activity, navController)
        // Position 1 laid out means both checked rows exist.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // The stand-in's rubies_paywall (stubs/caltalia-paywalls.json): 50 rubies for $0.99, 100 for $1.99, ...
        assertEquals("50 $0.99", item(list, 0))
        assertEquals("100 $1.99", item(list, 1))
        // Taps rows 0 and 1 in turn; each needs the previous snackbar gone first.
        for (position in 0..1) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Each purchase must end in this error message, and with no credit.
            waitUntil { message(activity) == activity.getString(R.string.label_something_went_wrong) }
            // The message goes before the next purchase.
            waitUntil(stepMillis = 500) { message(activity) == null }
        }
        // Still 25: neither purchase added coins.
        assertEquals(25L, coins())
        // The screen stays on the rubies list after both failures.
        assertEquals(R.id.rubiesFragment, navController.currentDestination?.id)
    }

    @Test
    fun onlyTheMostPopularAndBestValuePackagesShowTheirTag() {
        val (activity, navController) = startToHome()
        val list = openRubies(activity, navController)
        // All six rows, positions 0 to 5, are laid out before their tags are read.
        waitUntil { list.findViewHolderForAdapterPosition(5) != null }
        // isShown is true only when the tag and all its ancestors are visible, so hidden tags drop
        // out here.
        val tags = (0..5).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .filter { it.findViewById<View>(R.id.tvTag)!!.isShown }
            .map { it.findViewById<TextView>(R.id.tvCount)!!.text.toString() + " " + it.findViewById<TextView>(R.id.tvTag)!!.text }
        // Exactly these two rows carry a tag, in list order.
        assertEquals(listOf("300 Most popular", "1500 Best value"), tags)
    }

    /** Taps Home's shop button and gives the rubies screen's package list. */
    private fun openRubies(activity: MainActivity, navController: NavController): RecyclerView {
        val shop = home(activity).requireView().findViewById<View>(R.id.btnShop)!!
        // The shop button is disabled until Home is ready.
        waitUntil { shop.isEnabled }
        shop.performClick()
        waitUntil { navController.currentDestination?.id == R.id.rubiesFragment }
        // The rubies screen is the host's primary fragment once the destination matches.
        return navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.rvRubies)!!
    }

    private fun item(list: RecyclerView, position: Int): String {
        val view = list.findViewHolderForAdapterPosition(position)!!.itemView
        return view.findViewById<TextView>(R.id.tvCount)!!.text.toString() + " " + view.findViewById<TextView>(R.id.tvPrice)!!.text
    }

    /** The text of the snackbar on screen, if one is. */
    private fun message(activity: MainActivity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun userDocument() = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!)
    private fun setCoins(coins: Long) { userDocument().set(mapOf("coins" to coins), SetOptions.merge()); idle() }
    private fun coins(): Long? {
        var coins: Long? = null
        userDocument().get().addOnSuccessListener { coins = (it.data?.get("coins") as? Number)?.toLong() }
        idle()
        // Fails here when the document holds no numeric "coins", instead of returning null.
        assertNotNull(coins)
        return coins
    }
}
