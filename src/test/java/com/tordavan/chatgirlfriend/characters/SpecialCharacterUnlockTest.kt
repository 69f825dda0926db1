package com.tordavan.chatgirlfriend.characters

import android.view.View
import androidx.navigation.NavController
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.becomeReturningUser
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.forgetAppDatabase
import com.tordavan.chatgirlfriend.forgetReturningUser
import com.tordavan.chatgirlfriend.home
import com.tordavan.chatgirlfriend.navHost
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.tordavan.chatgirlfriend.startToHome
import com.tordavan.chatgirlfriend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The catalogue's special character "Olivia" (id 301, cost 300) unlocked as DialogClickListener arm 0 says: the
 * user's level rubies pay first, Firestore coins ("rubies" on screen) the rest; too few open the rubies screen.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialCharacterUnlockTest {
    @get:Rule val folder = TemporaryFolder()
    private var driver: CharactersDriver? = null

    @After
    fun restore() {
        driver?.stop()
        // The screens are ended first, so no level they still write outlives the reset.
        forgetReturningUser()
        if (FirebaseAuth.getInstance().uid != null) userDocument().set(emptyMap<String, Any>())
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
        forgetAppDatabase()
    }

    @Test
    fun coinsUnlockTheCharacterOnceAndItsChatOpens() {
        val driver = CharactersDriver(folder.root).also { driver = it }
        userDocument().set(mapOf("coins" to 320L))
        assertEquals(R.id.specialCharacterFragment, driver.tap(oliviaCard(driver)))
        driver.waitFor { (driver.fragment as SpecialCharacterFragment).selectedIndex == 320 }
        assertEquals(R.id.chatFragment, driver.tap("actionButton"))
        val olivia = chatCharacter(driver)
        assertEquals("Olivia", olivia.name)
        assertEquals(20L, coins())
        assertEquals(listOf(301L), userDocument().get().result.data!!["specialCharacters"])

        // Her chat replaced the unlock screen: back leads to the catalogue, where Olivia is checked; a second
        // pick opens her chat and charges nothing.
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor { driver.screen == R.id.createCharacterFragment }
        assertEquals(R.id.chatFragment, driver.tap(oliviaCard(driver)))
        assertEquals(olivia, chatCharacter(driver))
        assertEquals(20L, coins())
    }

    @Test
    fun tooFewRubiesOpenTheRubiesScreenAndUnlockNothing() {
        val driver = CharactersDriver(folder.root).also { driver = it }
        userDocument().set(mapOf("coins" to 299L))
        driver.tap(oliviaCard(driver))
        driver.waitFor { (driver.fragment as SpecialCharacterFragment).selectedIndex == 299 }
        assertEquals(R.id.rubiesFragment, driver.tap("actionButton"))
        assertEquals(299L, coins())
        assertNull(userDocument().get().result.data!!["specialCharacters"])
    }

    @Test
    fun fromHomeLevelRubiesThatCoverTheCostPayItAlone() {
        becomeReturningUser()
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel(rubies = 320))
        val (screen, navController) = oliviaFromHome { userDocument().set(mapOf("coins" to 250L)) }
        // The level rubies and the coins reach the screen from the level flow and Firestore.
        waitUntil { screen.pageIndex == 320 && screen.selectedIndex == 250 }
        screen.binding.actionButton.performClick()
        waitUntil { navController.currentDestination?.id == R.id.chatFragment }
        val olivia = navController.currentBackStackEntry!!.arguments!!.getParcelable<AlvoRixModel>("character")!!
        // The returning user's Home already stored the default girl (999): Olivia is read back by her own id.
        assertEquals("Olivia", olivia.name)
        assertEquals(1000, olivia.id)
        waitUntil { AppPreferences.PreferenceAccessor.getUserLevel().rubies == 20 }
        assertEquals(250L, coins())
    }

    /** Home's create button, then Olivia's card in the catalogue: her unlock screen; [atHome] runs on Home. */
    private fun oliviaFromHome(atHome: () -> Unit = {}): Pair<SpecialCharacterFragment, NavController> {
        val (activity, navController) = startToHome()
        atHome()
        val create = home(activity).requireView().findViewById<View>(R.id.firstButton)!!
        waitUntil { create.isEnabled }
        create.performClick()
        waitUntil { navController.currentDestination?.id == R.id.createCharacterFragment }
        val catalogue = navHost(activity).childFragmentManager.primaryNavigationFragment as CreateCharacterFragment
        waitUntil { catalogue.binding.secondList.findViewHolderForAdapterPosition(0) != null }
        catalogue.binding.secondList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { navController.currentDestination?.id == R.id.specialCharacterFragment }
        return navHost(activity).childFragmentManager.primaryNavigationFragment as SpecialCharacterFragment to navController
    }

    private fun oliviaCard(driver: CharactersDriver) = driver.firstCard((driver.fragment as CreateCharacterFragment).binding.secondList)

    private fun chatCharacter(driver: CharactersDriver) =
        driver.navController.currentBackStackEntry!!.arguments!!.getParcelable<AlvoRixModel>("character")!!

    private fun userDocument() = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!)

    private fun coins(): Long? = userDocument().get().result.data?.get("coins") as Long?
}
