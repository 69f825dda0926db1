package com.tordavan.chatgirlfriend.gallery

import com.tordavan.chatgirlfriend.forgetChatStandIn
import com.tordavan.chatgirlfriend.useChatStandIn
import app.config.RemoteConfig
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitUntil

/** A chat photo bought with rubies: the price leaves the user's balance once and the photo stays bought. */
@RunWith(RobolectricTestRunner::class)
class GalleryRubiesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startChatServer() { useChatStandIn() }

        @AfterClass @JvmStatic
        fun stopChatServer() { forgetChatStandIn() }
    }

    private lateinit var app: GalleryFromChat

    @After
    fun restore() {
        if (::app.isInitialized) GalleryFromChat.userDocument().set(app.userDataBefore ?: emptyMap<String, Any>())
        AppPreferences.preferences.edit().remove("BOUGHT_CHAT_PHOTOS").commit()
    }

    @Test
    fun chatPhotoBoughtWithRubiesCostsOnceAndIsRemembered() {
        app = GalleryFromChat()
        val price = RemoteConfig.RemoteConfigReader.chatPhotoCost
        GalleryFromChat.userDocument().set(mapOf("coins" to price + 7))
        idle()
        val url = app.tapRow(GalleryItemModel.ImageType.CHAT_PHOTO)
        waitUntil(stepMillis = 50) { app.navController.currentDestination?.id != R.id.galleryFragment }
        println("bought chat photo -> " + app.screen() + " " + url)
        assertEquals(R.id.galleryImageFragment, app.navController.currentDestination?.id)
        assertEquals(url, app.navController.currentBackStackEntry!!.arguments!!.getString("imageUrl"))
        waitUntil(stepMillis = 50) { GalleryFromChat.coins() == 7L }
        assertTrue(AppPreferences.preferences.getString("BOUGHT_CHAT_PHOTOS", "")!!.contains(url))

        // Opened again, the bought photo costs nothing more.
        app.navController.popBackStack()
        waitUntil(stepMillis = 50) { app.navController.currentDestination?.id == R.id.galleryFragment && app.current() is com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment }
        waitUntil(stepMillis = 50) { app.gallery().galleryAdapter.currentList.isNotEmpty() }
        assertEquals(url, app.tapRow(GalleryItemModel.ImageType.CHAT_PHOTO))
        waitUntil(stepMillis = 50) { app.navController.currentDestination?.id != R.id.galleryFragment }
        assertEquals(R.id.galleryImageFragment, app.navController.currentDestination?.id)
        idle()
        assertEquals(7L, GalleryFromChat.coins())
    }
}
