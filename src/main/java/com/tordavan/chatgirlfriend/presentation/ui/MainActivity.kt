/*
 * Hosts the navigation graph. In onCreate it injects dependencies, applies insets, stores a random
 * user id once, starts an anonymous Firebase sign-in and clears one notification. A launch intent
 * with a character id waits until Home is the current destination, then opens that character's
 * chat. onResume moves from splash to onboarding once the splash view model has finished.
 * Connectivity is watched only after networkState is first read, and onDestroy releases that
 * callback.
 */
package com.tordavan.chatgirlfriend.presentation.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.injection.ComponentInjector
import app.insets.InsetsListener
import app.navigation.ActionGlobalChatFragment
import app.navigation.Navigator
import app.splash.FinishedState
import app.splash.SplashViewModel
import app.util.ViewModelFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import java.util.Random
import javax.inject.Inject
import k7.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only when viewModel is first used, so the injection in onCreate has to
     * run before any access.
     */
    val viewModel: SplashViewModel by viewModels { viewModelFactory }

    val component: ComponentInjector by lazy { (application as App).injector }

    val onBackCallbacks = Navigator()

    val dialogLauncher = app.ui.callbacks.NoConnectionDialogLauncher()

    /**
     * Connectivity as the system reports it: true when a network becomes available, false when it
     * is lost. The system callback is registered on first use, so only screens that found no
     * connection (and observe this to load again) pay for it.
     */
    val networkState: androidx.lifecycle.MutableLiveData<Boolean> by lazy {
        androidx.lifecycle.MutableLiveData<Boolean>().also { state ->
            val callback = object : android.net.ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: android.net.Network) = state.postValue(true)

                override fun onLost(network: android.net.Network) = state.postValue(false)
            }
            getSystemService(android.net.ConnectivityManager::class.java)?.let { manager ->
                manager.registerDefaultNetworkCallback(callback)
                networkCallback = callback
            }
        }
    }

    /**
     * Set only by the networkState initializer after a successful registration; null means there
     * is nothing to unregister.
     */
    private var networkCallback: android.net.ConnectivityManager.NetworkCallback? = null

    override fun onDestroy() {
        // If networkState was never read, or no ConnectivityManager was available, the callback is
        // null and this step is skipped.
        networkCallback?.let {
            getSystemService(android.net.ConnectivityManager::class.java)?.unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        val currentDest = navHostFragment.navController.currentBackStackEntry?.destination?.id
        // Leaves the splash only when its view model has finished and the splash is still the
        // current destination. On any other screen, or with an empty back stack (null id), nothing
        // happens.
        if (viewModel.scope.value is FinishedState && currentDest == R.id.splashScreenFragment) {
            navHostFragment.findNavController().navigate(R.id.action_splashScreenFragment_to_onboardingFragment, null)
        }

        FirebaseApp.getInstance().get(d_2::class.java)
            .c().addOnSuccessListener {
            }.addOnFailureListener {
            }
    }

    lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first use of viewModel below, which reads the injected factory.
        component.injectMainActivity(this)
        setContentView(R.layout.activity_main)

        val mainLayout = findViewById<View>(R.id.main_additional_layout)
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout!!, InsetsListener())

        auth = FirebaseAuth.getInstance()

        // Generate a persistent random user id on first launch
        val userPreferences = viewModel.userPreferences
        val storedId = userPreferences.prefs.getString("user_random_id", "")
        if ((storedId ?: "").isEmpty()) {
            val random = Random()
            val builder = StringBuilder(20)
            for (i in 0 until 20) {
                // Each of the 20 positions is drawn from a 36-character alphabet of digits and
                // lowercase letters, giving 36^20 possible ids; a non-empty stored id skips this
                // block.
                builder.append("0123456789qwertyuiopasdfghjklzxcvbnm"[random.nextInt(36)])
            }
            val randomId = builder.toString()
            // The KTX edit block applies asynchronously by default, so the write may not be on
            // disk when onCreate returns.
            userPreferences.prefs.edit {
                putString("user_random_id", randomId)
            }
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        navHostFragment.navController

        auth.signInAnonymously().addOnCompleteListener(this) {
        }

        if (intent.hasExtra("KEY_NOTIFICATION_TO_CHAT_ID")) {
            // A push opens its character's chat over Home, once the splash has routed there.
            val characterId = intent.getIntExtra("KEY_NOTIFICATION_TO_CHAT_ID", 0)
            // The coroutine is tied to the activity lifecycle, so if the activity is destroyed
            // before Home is reached, no chat is opened. The character is looked up off the main
            // thread first. Then first() suspends until the current back stack entry is
            // newMainFragment. A null character leaves the user on Home.
            lifecycleScope.launch {
                val character = withContext(Dispatchers.IO) { viewModel.getCharactersUseCase.getCharacterById(characterId) }
                navHostFragment.navController.currentBackStackEntryFlow.first { it.destination.id == R.id.newMainFragment }
                if (character != null) navHostFragment.navController.navigate(ActionGlobalChatFragment(character, false, true, false))
            }
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears any shown notification posted with id 12537 each time the activity is created.
        notificationManager.cancel(12537)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards what the activity and its fragments wrote, so a recreated
        // activity restores none of its earlier fragments or navigation back stack.
        outState.clear()
    }
}
