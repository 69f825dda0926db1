/*
 * Packs many unrelated zero-argument callbacks into one function type: caseIndex picks the branch,
 * and target is cast to the type that branch needs, so a mismatched pair fails with
 * ClassCastException. Branches run only for side effects return Unit, and every index outside 0 to
 * 9 falls to the dialog-dismiss branch. Case 0 backs the scroll semantics range, case 3 sends
 * pending state invalidations to observed scopes, and case 7 lists class-path roots as pairs of
 * store and path.
 */
package app.lambdas

import android.os.Bundle
import app.support.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay.RolePlayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.welcomescreen.WelcomeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.loadsofdiverse.LoadsOfDiverseFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import config.ConfigKeys
import configparams.ConfigReader
import files.FilePath
import filters.EntryFilter
import holders.HolderContent
import holders.ValueHolder
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import resourcefs.ArchiveSupport
import resourcefs.ClassLoaderFileStore
import snapshot.StateObserver
import java.io.File
import java.net.URI
import java.util.Collections

class SwitchLambda(
    val target: Any,
    val caseIndex: Int
) : (() -> Any?) {

    override fun invoke(): Any? = when (caseIndex) {
        // Gives the scroll range's upper bound as a Float, read from the maxValue that
        // ScrollLayoutModifier.measure stores.
        0 -> (target as ScrollLayoutModifier).scrollState.maxValue.get().toFloat()

        1 -> (target as ConfigReader).get(ConfigKeys.PH_RATE_US_COUNT)

        2 -> {
            val levels = target as LevelsFragment
            val bundle = Bundle().apply {
                putBoolean("scrollToLevel", true)
                // The next level goes as text, so a userLevel.level of 4 sends "5" together with
                // scrollToLevel set to true.
                putString("level", (levels.userLevel.level + 1).toString())
            }
            levels.findNavController().navigate(R.id.levelsListFragment, bundle)
            Unit
        }

        3 -> {
            val observer = target as StateObserver
            do {
                // The lock serialises senders; when isSending is already set, the body is skipped
                // and only drainChanges decides whether another pass runs.
                synchronized(observer.lock) {
                    if (!observer.isSending) {
                        observer.isSending = true
                        try {
                            val scopes = observer.observedScopes
                            val content = scopes.content
                            val size = scopes.size
                            for (index in 0 until size) {
                                val scopeMap = content[index] as StateObserver.ObservedScopeMap
                                val set = scopeMap.invalidated
                                val elements = set.elements
                                val metadata = set.metadata
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    // Each metadata word describes 8 slots; a byte below 0x80 marks a filled slot.
                                    while (true) {
                                        var word = metadata[group]
                                        // A word that passes the all-bytes mask test is skipped
                                        // without a slot-by-slot scan.
                                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Each group before lastGroup scans 8 slots; at group
                                            // == lastGroup the inverted difference is -1, ushr 31
                                            // gives 1, and only 7 slots are scanned.
                                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slotCount) {
                                                if ((word and 0xffL) < 128L) {
                                                    // The element index is group * 8 + slot, so group 2,
                                                    // slot 3 reads element 19.
                                                    scopeMap.onChanged(elements[(group shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            // Only the last group scans fewer than 8 slots, so
                                            // this ends the walk right after it.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Clearing after delivery means each invalidation is reported once
                                // per pass.
                                set.clear()
                            }
                        } finally {
                            // Reset in finally, so an exception from onChanged does not leave
                            // later passes skipping the send.
                            observer.isSending = false
                        }
                    }
                }
            } while (observer.drainChanges())
            Unit
        }

        // Throws ClassCastException if the application object is not App; case 8 behaves the same
        // way.
        4 -> (target as RolePlayFragment).requireActivity().application
            .let { context -> (context as App).helper }

        5 -> {
            (target as WelcomeFragment).findNavController().navigate(2131362606, null)
            Unit
        }

        6 -> {
            val directions = ActionDirections(2131361884)
            (target as LoadsOfDiverseFragment2).navigationMain(directions)
            Unit
        }

        7 -> {
            val store = target as ClassLoaderFileStore
            val classLoader = store.classLoader
            val directoryRoots = ArrayList<Pair<Any, FilePath>>()
            // Only roots with the file protocol become directory entries, and any other URL
            // returned for the empty resource name is dropped.
            for (url in Collections.list(classLoader.getResources(""))) {
                val root = if (url.protocol == "file") {
                    Pair<Any, FilePath>(store.systemStore, FilePath.fromFile(File(url.toURI())))
                } else {
                    null
                }
                if (root != null) {
                    directoryRoots.add(root)
                }
            }
            val jarRoots = ArrayList<Pair<Any, FilePath>>()
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val text = url.toString()
                // For jar:file:/x.jar!/META-INF/MANIFEST.MF, substring(4, separator) yields
                // file:/x.jar, which is opened as an archive rooted at ROOT.
                val separator = if (text.startsWith("jar:file:")) text.indexOf("!") else -1
                val root = if (separator != -1) {
                    val jarPath = text.substring(4, separator)
                    val archive = ArchiveSupport.openArchive(
                        FilePath.fromFile(File(URI.create(jarPath))),
                        store.systemStore,
                        EntryFilter(3)
                    )
                    Pair<Any, FilePath>(archive, ClassLoaderFileStore.ROOT)
                } else {
                    null
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // Archive roots come first in the result, followed by directory roots.
            jarRoots + directoryRoots
        }

        8 -> (target as BrareLorFragment).requireActivity().application
            .let { context -> (context as App).helper }

        // Forces lazyContent and returns the value of the HolderContent it yields.
        9 -> ((target as ValueHolder).lazyContent.value as HolderContent).value

        else -> {
            (target as DailyBonusDialog1).dismiss()
            Unit
        }
    }
}
