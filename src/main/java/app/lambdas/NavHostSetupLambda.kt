/*
 * Packs six zero-argument callbacks into one Function0, chosen by originalId; each branch casts
 * capturedThis and returns a boolean, an app helper or a navigation controller. Id 4 builds the
 * controller for a NavHostFragment in a fixed order. It binds the fragment as lifecycle owner,
 * sets the view-model store and registers navigators. It then restores saved controller state and
 * registers savers for later saves, and last sets the graph from saved state or from fragment
 * arguments.
 */
package app.lambdas

import A.E0_2
import androidx.navigation.fragment.NavHostFragment
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.confetti.ConfettiFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages.ReceiveSpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.welcomescreen.WelcomeFragment2

class NavHostSetupLambda(val capturedThis: Any?, val originalId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (originalId) {
            0 -> (capturedThis as E0_2).a.i() > 0
            1 -> {
                val node = capturedThis as androidx.compose.foundation.text.modifiers.b_2
                // Clears E before calling P and N on what y0.k_2.f returns for the node, then
                // hands the node to y0.p_2.a; the branch always yields true.
                node.E = null
                y0.k_2.f(node).P()
                y0.k_2.f(node).N()
                y0.p_2.a(node)
                true
            }
            2 -> {
                val confettiFragment = capturedThis as ConfettiFragment
                val application = confettiFragment.requireActivity().application
                (application as App).helper
            }
            3 -> {
                val receiveSpicyMessagesFragment = capturedThis as ReceiveSpicyMessagesFragment
                val application = receiveSpicyMessagesFragment.requireActivity().application
                (application as App).helper
            }
            4 -> {
                // Creates the fragment's nav controller and restores its saved state and graph
                val navHostFragment = capturedThis as NavHostFragment
                // Fails at once when the fragment is not attached, because the controller needs a
                // context.
                val context = navHostFragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = p3.H_2(context)
                val impl = navController.b
                // Moves the lifecycle observer from any previous owner to this fragment so it is
                // registered with one owner at a time; if the fragment already owns it, nothing
                // changes.
                if (navHostFragment != impl.m) {
                    val previousOwner = impl.m
                    val lifecycleObserver = impl.q
                    previousOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    impl.m = navHostFragment
                    navHostFragment.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = navHostFragment.viewModelStore
                // The store may only change while impl.f is empty; once it holds entries a
                // different store throws instead of being swapped.
                if (impl.n != p3.y_2.a_2.a(viewModelStore)) {
                    if (!impl.f.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    impl.n = p3.y_2.a_2.a(viewModelStore)
                }
                val navigator = r3.b_2(navHostFragment.requireContext(), navHostFragment.childFragmentManager)
                val navigatorProvider = impl.r
                navigatorProvider.a(navigator)
                val fragmentContext = navHostFragment.requireContext()
                val childFragmentManager = navHostFragment.childFragmentManager
                val id = navHostFragment.id
                // An id of 0 or -1 counts as no id, so the fixed fallback container id is used;
                // any other id passes through.
                val containerId = if (id == 0 || id == -1) 2131362710 else id
                navigatorProvider.a(androidx.navigation.fragment.a_2(fragmentContext, childFragmentManager, containerId))
                val savedState = navHostFragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                // When nothing is stored under this key, all restoration is skipped and the
                // controller starts fresh.
                if (savedState != null) {
                    // Setting the class loader lets the bundle unpack parcelable entries of
                    // application classes.
                    savedState.classLoader = context.classLoader
                    impl.d = if (savedState.containsKey("android-support-nav:controller:navigatorState")) Ff.a_2.q(savedState, "android-support-nav:controller:navigatorState") else null
                    impl.e = if (savedState.containsKey("android-support-nav:controller:backStack")) Ff.a_2.r(savedState, "android-support-nav:controller:backStack").toTypedArray() else null
                    val backStackStates = impl.l
                    backStackStates.clear()
                    // Destination ids and back-stack ids are read only as a pair; if either key is
                    // missing, impl.k is left untouched.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (destIds == null) {
                            De.e_2.Q("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (backStackIds == null) {
                            De.e_2.Q("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        var index = 0
                        // Pairs each destination id with the string at the same index, storing an
                        // empty string as null; e.g. destIds [5, 7] with ids ["a", ""] puts 5 to
                        // "a" and 7 to null. A shorter id list throws IndexOutOfBoundsException.
                        for (destId in destIds) {
                            val nextIndex = index + 1
                            impl.k.put(destId, if (backStackIds[index] != "") backStackIds[index] else null)
                            index = nextIndex
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stateIds == null) {
                            De.e_2.Q("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        for (stateId in stateIds) {
                            // E.g. state id "x" is looked up under
                            // "android-support-nav:controller:backStackStates:x"; ids without such
                            // a key are skipped.
                            val key = "android-support-nav:controller:backStackStates:" + stateId
                            if (savedState.containsKey(key)) {
                                val states = Ff.a_2.r(savedState, key)
                                // Entries keep their saved order, since each is appended at the
                                // end.
                                val entries = ArrayDeque<p3.w_2>(states.size)
                                for (entryState in states) {
                                    entries.addLast(p3.w_2(entryState))
                                }
                                backStackStates.put(stateId, entries)
                            }
                        }
                    }
                    // A missing flag reads as false
                    val deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Reading with both defaults tells a missing flag from a stored false: missing
                    // gives false then true, so null; stored false gives false twice; stored true
                    // gives true.
                    val restoredDeepLinkHandled: Boolean? =
                        if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else deepLinkHandled
                    navController.e = restoredDeepLinkHandled ?: false
                }
                // Registers a provider so the controller's state is written under this key at the
                // next save.
                navHostFragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", r3.g_2(navController))
                val graphState = navHostFragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                // A graph id saved earlier takes priority over the one already in the field.
                if (graphState != null) {
                    navHostFragment.d = graphState.getInt("android-support-nav:fragment:graphId")
                }
                navHostFragment.savedStateRegistry.c("android-support-nav:fragment:graphId", r3.h_2(navHostFragment))
                val graphId = navHostFragment.d
                val navInflater = navController.h
                // A non-zero id in the field wins; otherwise the fragment arguments are tried, and
                // with neither no graph is set.
                if (graphId != 0) {
                    impl.q((navInflater.value as p3.I_2).b(graphId), null)
                } else {
                    val arguments = navHostFragment.arguments
                    // Missing arguments or a missing key both give 0, which leaves the graph
                    // unset.
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        impl.q((navInflater.value as p3.I_2).b(argumentGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            else -> {
                // Any other id, including negative ones, lands here and must carry a
                // WelcomeFragment2.
                val welcomeFragment2 = capturedThis as WelcomeFragment2
                val application = welcomeFragment2.requireActivity().application
                (application as App).helper
            }
        }
    }
}
