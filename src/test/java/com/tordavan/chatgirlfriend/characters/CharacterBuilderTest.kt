package com.tordavan.chatgirlfriend.characters

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponentImpl
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import app.navigation.VelleVelFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The catalogue's free character "Emma" (level 1) run through the builder as the screens join it:
 * name, traits, interests, relationship, bio, the loading screen and the result, whose create button
 * saves the character and opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterBuilderTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var driver: CharactersDriver

    @After fun stop() = driver.stop()

    @Test
    fun aFreeCharacterPickedInTheCatalogueOpensItsChatAfterTheBuilder() {
        driver = CharactersDriver(folder.root)
        buildFromCatalogue(typedName = "")
        assertEquals(R.id.chatFragment, driver.screen)
        // A blank name keeps the picked character's name.
        assertEquals("Emma", chatCharacter().name)
    }

    @Test
    fun aCreatedCharacterIsSavedAndListedInHome() {
        driver = CharactersDriver(folder.root)
        buildFromCatalogue(typedName = "Luna")
        val saved = chatCharacter()
        assertEquals("Luna", saved.name)
        val stored = onBackground { component().charactersRepositoryProvider.get().getAllGirls() }
        assertTrue(stored.any { it.id == saved.id && it.name == "Luna" })
        // Home, opened by the app's global action, lists the new character in its carousel.
        driver.navController.navigate(VelleVelFragmentDirections.actionGlobalNewMainFragment())
        driver.waitFor { driver.screen == R.id.newMainFragment }
        assertEquals(R.id.newMainFragment, driver.screen)
        val home = driver.fragment as NewMainFragment
        driver.waitFor { home.characters.any { it.id == saved.id } }
        assertTrue(home.characters.any { it.id == saved.id && it.name == "Luna" })
    }

    private fun buildFromCatalogue(typedName: String) {
        val catalogue = driver.fragment as CreateCharacterFragment
        assertEquals(R.id.jalleMexFragment, driver.tap(driver.firstCard(catalogue.binding.firstList).findViewById<android.view.View>(R.id.button)!!))
        (driver.view("editTextName") as EditText).setText(typedName)
        assertEquals(R.id.renvaViaFragment, driver.tap("nextButton"))
        assertEquals(R.id.selectCharacterInterestsFragment, driver.tap("headerText"))
        ((driver.view("chipGroup") as ChipGroup).getChildAt(8) as Chip).isChecked = true
        assertEquals(R.id.relationshipFragment, driver.tap("titleText"))
        assertEquals(R.id.velleVelFragment, driver.tap(driver.firstCard(driver.view("list") as RecyclerView)))
        (driver.view("edittext") as EditText).setText("Kind and funny, she loves the sea")
        driver.tap("titleView")
        driver.waitFor { driver.screen == R.id.characterResultFragment }
        assertEquals(R.id.characterResultFragment, driver.screen)
        assertEquals(R.id.chatFragment, driver.tap("subtitleText"))
    }

    private fun chatCharacter(): AlvoRixModel =
        driver.navController.currentBackStackEntry!!.arguments!!.getParcelable("character")!!

    private fun component() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl

    private fun <T> onBackground(block: suspend () -> T): T {
        var result: T? = null
        Thread { result = runBlocking { block() } }.apply { start(); join() }
        return result!!
    }
}
