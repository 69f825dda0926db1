package com.tordavan.chatgirlfriend.characters

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The catalogue's special character "Olivia" (cost 300 rubies) as an unpaid user with no rubies opens it:
 * unlocking by rubies finds too few and opens the paywall under the source "gift_<id>".
 */
@RunWith(RobolectricTestRunner::class)
class SpecialCharacterUnlockTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var driver: CharactersDriver

    @After fun stop() = driver.stop()

    @Test
    fun unlockingWithTooFewRubiesOpensThePaywallForTheGift() {
        driver = CharactersDriver(folder.root)
        val catalogue = driver.fragment as CreateCharacterFragment
        val card = driver.firstCard(catalogue.binding.secondList)
        assertEquals(R.id.specialCharacterFragment, driver.tap(card))
        driver.tap("actionButton")
        assertTrue(driver.screen in listOf(R.id.billingFragment, R.id.billingFragment1, R.id.billingFragment2,
            R.id.billingFragment3, R.id.billingFragment4))
        assertEquals("gift_301", driver.navController.currentBackStackEntry!!.arguments!!.getString("previousScreen"))
    }
}
