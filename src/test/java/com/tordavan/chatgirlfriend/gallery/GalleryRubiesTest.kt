package com.tordavan.chatgirlfriend.gallery

import com.tordavan.chatgirlfriend.becomeReturningUser
import com.tordavan.chatgirlfriend.forgetReturningUser
import app.config.RemoteConfig
import analytics.AnalyticsLogger
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitUntil

/** Photos paid or earned once: a chat photo bought with rubies, a level photo collected. */
@RunWith(RobolectricTestRunner::class)
class GalleryRubiesTest {

    /** A returning user with no level rubies: a photo is paid from the account's rubies (Firestore "coins") alone. */
    @Before
    fun returningUser() {
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
        becomeReturningUser()
    }

    @After
    fun restore() {
        GalleryFromChat.forgetUserData()
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
        forgetReturningUser()
    }

    @Test
    fun chatPhotoBoughtWithRubiesCostsOnceThenOpens() {
        val price = RemoteConfig.RemoteConfigReader.chatPhotoCost
        val app = GalleryFromChat(coins = price + 7)
        waitUntil { app.gallery().visibleCount.toLong() == price + 7 }
        // The first tap buys the photo, which the grid then shows unlocked.
        val url = app.tapRow(GalleryItemModel.ImageType.CHAT_PHOTO)
        waitUntil(stepMillis = 50, seen = { listOf(GalleryFromChat.coins(), app.gallery().pageIndex, app.gallery().visibleCount, app.screen()) }) { GalleryFromChat.coins() == 7L }
        assertEquals(R.id.galleryFragment, app.navController.currentDestination?.id)
        assertTrue(AnalyticsLogger.getString("BOUGHT_CHAT_PHOTOS")!!.contains(url))

        // Tapped again, the bought photo opens and costs nothing more.
        assertEquals(url, app.tapRow(GalleryItemModel.ImageType.CHAT_PHOTO))
        waitUntil(stepMillis = 50) { app.navController.currentDestination?.id != R.id.galleryFragment }
        assertEquals(R.id.galleryImageFragment, app.navController.currentDestination?.id)
        assertEquals(url, app.navController.currentBackStackEntry!!.arguments!!.getString("imageUrl"))
        idle(500)
        assertEquals(7L, GalleryFromChat.coins())
    }

    @Test
    fun aReachedLevelPhotoIsCollectedOnceThenOpens() {
        val goalsMet = UserLevelModel().progress.size
        val app = GalleryFromChat()
        app.tapCategory(1)
        // The level-1 photo: the first tap collects it, which meets the level's photo goal once.
        val url = app.tapRow(GalleryItemModel.ImageType.LEVEL_ACHIEVED) { it.level == 1 }
        waitUntil { AppPreferences.PreferenceAccessor.getUserLevel().progress.size == goalsMet + 1 }
        assertEquals(R.id.galleryFragment, app.navController.currentDestination?.id)
        assertEquals(setOf(url), AppPreferences.PreferenceAccessor.getUserLevel().collectedAwardsPhotoSet)
        // Collected, it opens in the viewer, and tapping it again meets no goal again.
        repeat(2) {
            app.tapRow(GalleryItemModel.ImageType.LEVEL_ACHIEVED) { it.level == 1 }
            waitUntil(stepMillis = 50) { app.navController.currentDestination?.id == R.id.galleryImageFragment }
            app.backToGallery()
            app.tapCategory(1)
        }
        idle(500)
        val level = AppPreferences.PreferenceAccessor.getUserLevel()
        assertEquals(1, level.level)
        assertEquals(goalsMet + 1, level.progress.size)
        assertEquals(setOf(url), level.collectedAwardsPhotoSet)
    }
}
