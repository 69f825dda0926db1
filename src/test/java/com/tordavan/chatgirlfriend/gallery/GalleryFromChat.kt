package com.tordavan.chatgirlfriend.gallery

import android.os.Bundle
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.injection.AppComponentImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import adapters.GalleryViewHolder
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatBottomSheetFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitUntil

/** Opens the gallery as the chat does: the chat's menu sheet, row "Photos". */
class GalleryFromChat {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val navController: NavController = host().navController

    /** The user's data in the Firestore stand-in when the app started, for the test to put back. */
    val userDataBefore: Map<String, Any>?

    init {
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment }
        userDataBefore = userDocument().get().result.data
        val component = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl
        var character: AlvoRixModel? = null
        Thread { character = runBlocking { component.charactersRepositoryProvider.get().getAllGirls().first() } }.apply { start(); join() }
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", character); putString("query", "") })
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

    /** Taps the click area of the first row of [type] that [where] accepts; returns its photo's address. */
    fun tapRow(type: GalleryItemModel.ImageType, where: (GalleryItemModel) -> Boolean = { true }): String {
        val gallery = gallery()
        val position = gallery.galleryAdapter.currentList.indexOfFirst { it.type == type && where(it) }
        gallery.binding.secondListView.scrollToPosition(position)
        waitUntil(stepMillis = 50) { gallery.binding.secondListView.findViewHolderForAdapterPosition(position) != null }
        val holder = gallery.binding.secondListView.findViewHolderForAdapterPosition(position) as GalleryViewHolder
        holder.binding.clickArea.performClick()
        idle()
        return gallery.galleryAdapter.currentList[position].imageUrl
    }

    companion object {
        /** The user's document in the Firestore stand-in, which holds the rubies ("coins"). */
        fun userDocument() = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!)

        fun coins(): Long? = userDocument().get().result.data?.get("coins") as Long?
    }

    fun screen(): String = activity.resources.getResourceEntryName(navController.currentDestination!!.id)

    fun current() = host().childFragmentManager.primaryNavigationFragment

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
}
