/*
 * Wraps many unrelated deferred computations in one zero-argument function: kind selects a branch
 * and target is cast to the type that branch needs, so each instance only works for its own pair.
 * Some branches return a value, such as a paywall, a view-model factory, a view, package info, a
 * file, a boolean or a URL path. Others perform an action and return Unit. Any kind above 20, or a
 * negative one, falls to the URL-path branch.
 */
package app.chat.coroutines

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.navigation.DeepLinkPattern
import app.support.StringSplitUtils
import app.text2.ModerationAnalyzer
import appinfo.PackageInfoReader
import assetio.AssetFiles
import builders.RequestBuilders
import collections.CollectionUtils
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.data.push_worker.GreetingMessageWorker
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality.ChoosePersonalityFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix.VallaLixFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.spicymessages.SpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl.VallaLixFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.lets_create_your_girlfriend.LetsCreateYourAiGirlfriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics.VulgarAndPleasantFragment
import com.tordavan.chatgirlfriend.presentation.view.daily_bonus_view.DailyBonusView
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import dialogs.InfoDialog
import filecheck.FileGuard
import holders.ValueHolder
import http.ParsedUrl
import navutils.NavigationUtils
import packagecompat.PackageFlags
import permissioncompat.PermissionCompat
import repository.PreferencesRepository
import requests.Request
import runtime.DataFiles

/**
 * Because invoke returns Any?, each caller must cast the result to whatever its kind produces.
 */
class ProviderThunk(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 10 and 14 all return the App's paywall, reached through a fragment's activity
        // or a worker's application context.
        0 -> ((target as ChatFragment).requireActivity().application as App).paywall
        1 -> {
            val f = target as CreateCharacterFragment
            // Unlike kind 19, this branch requests the notification permission without checking
            // the API level or an existing grant.
            f.permissionHelper.requestPostNotificationPermission()
            f.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            // Action branches end in Unit explicitly so every branch of the when still yields a
            // value for invoke.
            Unit
        }
        2 -> {
            (target as DailyBonusView).onItemClick.invoke()
            Unit
        }
        3 -> (target as ValueHolder).delegate.current()
        // Builds a fresh PreferencesRepository on every call, with target as its callback; nothing
        // is cached between calls.
        4 -> PreferencesRepository(0, 0f, target as () -> Unit)
        5 -> (target as GalleryImageFragment).factory
        6 -> (target as NewGiftsBottomSheet).factory
        7 -> (target as PHSplashActivity).findViewById<View>(R.id.root_view)
        // On API 33 and higher the flags are passed through PackageFlags; older releases use the
        // int overload with 4100.
        8 -> if (Build.VERSION.SDK_INT >= 33) {
            (target as PackageInfoReader).context.packageManager.getPackageInfo(
                (target as PackageInfoReader).context.packageName,
                PackageFlags.infoFlags()
            )
        } else {
            (target as PackageInfoReader).context.packageManager.getPackageInfo(
                (target as PackageInfoReader).context.packageName, 4100
            )
        }
        9 -> {
            NavigationUtils.navigator(target as ChoosePersonalityFragment).popBack()
            Unit
        }
        10 -> ((target as VallaLixFragment).requireActivity().application as App).paywall
        11 -> {
            NavigationUtils.navigator(target as SpicyMessagesFragment).navigate(R.id.onboardingGenerateFragment, null)
            Unit
        }
        12 -> {
            // Returns the first line of moderation/version.txt, or "unknown" when the file yields
            // no lines or its first element is null.
            AssetFiles.readLines((target as ModerationAnalyzer).resourceHolder, "moderation/version.txt")
                ?.let { CollectionUtils.firstOrNull(it) as String? } ?: "unknown"
        }
        13 -> {
            val defaultState = InfoDialog.DEFAULT_STATE
            (target as InfoDialog).findViewById<TextView>(R.id.always_answers_number)
        }
        14 -> ((target as GreetingMessageWorker).applicationContext as App).paywall
        15 -> (target as VallaLixFragment2).factory
        16 -> {
            (target as LetsCreateYourAiGirlfriendFragment).navigationMain(ActionDirections(R.id.generateFragment))
            Unit
        }
        17 -> {
            val uriPattern = (target as DeepLinkPattern).uriPattern
            // This is false when no pattern is set. Otherwise Regex.matches requires the whole
            // pattern to match SCHEME_REGEX, not just a substring of it.
            uriPattern != null && DeepLinkPattern.SCHEME_REGEX.matches(uriPattern)
        }
        18 -> RequestBuilders.build(target as Request.Builder)
        19 -> {
            // Below API 33 the notification permission needs no runtime request, so the code takes
            // the same path as an existing grant.
            if (Build.VERSION.SDK_INT >= 33) {
                // Without the grant, this branch only requests the permission and stays on the
                // screen; it navigates to createPackageFragment only when the permission is
                // already held or not needed.
                if (PermissionCompat.checkSelfPermission(
                        (target as VulgarAndPleasantFragment).requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    (target as VulgarAndPleasantFragment).permissionHelper.requestPostNotificationPermission()
                    (target as VulgarAndPleasantFragment).permissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                } else {
                    (target as VulgarAndPleasantFragment).launchPermissionRequest()
                    (target as VulgarAndPleasantFragment).navigationMain(ActionDirections(R.id.createPackageFragment))
                }
            } else {
                (target as VulgarAndPleasantFragment).launchPermissionRequest()
                (target as VulgarAndPleasantFragment).navigationMain(ActionDirections(R.id.createPackageFragment))
            }
            Unit
        }
        20 -> {
            // The session config file is passed to FileGuard.check and then returned, so any
            // failure in that check stops the file from being returned.
            val file = DataFiles.fileFor(target as Context, "firebaseSessions/sessionConfigsDataStore.data")
            FileGuard.check(file)
            file
        }
        else -> (target as ParsedUrl).let {
            // trailing 4 is the default-argument mask
            val startIndex = StringSplitUtils.indexOf(it.fullUrl, '/', it.scheme.name.length + 3, 4)
            if (startIndex == -1) ""
            else StringSplitUtils.indexOf(it.fullUrl, '#', startIndex, 4)
                .let { index ->
                    if (index == -1) it.fullUrl.substring(startIndex)
                    else it.fullUrl.substring(startIndex, index)
                }
        }
    }
}
