package com.tordavan.chatgirlfriend.gallery

import android.widget.TextView
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import adapters.GalleryViewHolder
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatBottomSheetFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import org.junit.Assert.assertEquals
import com.tordavan.chatgirlfriend.home
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.navHost
import com.tordavan.chatgirlfriend.startToHome
import com.tordavan.chatgirlfriend.waitUntil

/**
 * A returning user (see becomeReturningUser) with [coins] rubies, if given, opens the gallery as the app joins
 * it: Home, the card of the default girl, her chat's menu sheet, row "Photos".
 */
class GalleryFromChat(coins: Long? = null) {
    val activity: MainActivity
    val navController: NavController

    init {
        val (activity, navController) = startToHome()
        this.activity = activity
        this.navController = navController
        coins?.let { userDocument().set(mapOf("coins" to it)) }
        val characters = home(activity).binding.rvCharacters
        waitUntil { characters.findViewHolderForAdapterPosition(0) != null }
        characters.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val chat = current() as ChatFragment
        // The photos row acts only once the chat has messages (the greeting).
        waitUntil(stepMillis = 50) { chat.adapter.currentList.isNotEmpty() }
        chat.binding.menuButton.performClick()
        idle()
        val sheet = chat.childFragmentManager.findFragmentByTag(ChatBottomSheetFragment.TAG) as ChatBottomSheetFragment
        val rows = sheet.requireView() as android.view.ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "Photos" }.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.chatFragment }
        assertEquals(R.id.galleryFragment, navController.currentDestination?.id)
        waitUntil(stepMillis = 50) { (current() as GalleryFragment).galleryAdapter.currentList.isNotEmpty() }
    }

    fun gallery() = current() as GalleryFragment

    /** Taps the tab of category [position] (0 the main photos, 1 the level photos). */
    fun tapCategory(position: Int) {
        val tabs = gallery().binding.listView
        tabs.scrollToPosition(position)
        waitUntil { tabs.findViewHolderForAdapterPosition(position) != null }
        tabs.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(200)
    }

    /** Taps the click area of the first row of [type] that [where] accepts; returns its photo's address. */
    fun tapRow(type: GalleryItemModel.ImageType, where: (GalleryItemModel) -> Boolean = { true }): String {
        val gallery = gallery()
        // A tab's list is diffed off the main thread before the adapter holds it.
        waitUntil(stepMillis = 50) { gallery.galleryAdapter.currentList.any { it.type == type && where(it) } }
        val position = gallery.galleryAdapter.currentList.indexOfFirst { it.type == type && where(it) }
        gallery.binding.secondListView.scrollToPosition(position)
        // Until the list has laid out the adapter's change, a row at [position] may still show the item before it.
        waitUntil(stepMillis = 50) {
            !gallery.binding.secondListView.hasPendingAdapterUpdates() &&
                gallery.binding.secondListView.findViewHolderForAdapterPosition(position) != null
        }
        val holder = gallery.binding.secondListView.findViewHolderForAdapterPosition(position) as GalleryViewHolder
        holder.binding.clickArea.performClick()
        idle()
        return gallery.galleryAdapter.currentList[position].imageUrl
    }

    /** Back from the screen shown to the gallery, as the user's back does. */
    fun backToGallery() {
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(stepMillis = 50) { current() is GalleryFragment && gallery().galleryAdapter.currentList.isNotEmpty() }
    }

    companion object {
        /** The user's document in the Firestore stand-in, which holds the rubies ("coins"). */
        fun userDocument() = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!)

        fun coins(): Long? = userDocument().get().result.data?.get("coins") as Long?

        /** Empties the user's document, once the app has signed the user in. */
        fun forgetUserData() {
            if (FirebaseAuth.getInstance().uid != null) userDocument().set(emptyMap<String, Any>())
        }
    }

    fun screen(): String = activity.resources.getResourceEntryName(navController.currentDestination!!.id)

    fun current() = navHost(activity).childFragmentManager.primaryNavigationFragment
}
