/*
 * Runs one small action per kind against owner and returns its result. The actions include looking
 * up views, factories and view-model stores, starting the HUD coroutines, clearing a gallery
 * image, building a database helper or an image memory cache, and navigating between onboarding
 * screens. owner must hold the type the chosen branch casts it to. Kind 18 reads the reward from
 * one daily bonus dialog, and every unlisted kind reads it from the other. Branches that only act
 * return Unit.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.characterdetails

import adapters.GalleryViewHolder
import android.app.ActivityManager
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.ads.PremiumAdsHelper
import app.support.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe.GirlfriendHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.protected_secrets.SecretsAreProtectedFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import com.telriro.premiumhelper.support.ContactSupportActivity
import com.telriro.premiumhelper.toto.TotoManager
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import database.SupportOpenHelper
import imaging.ImageLoaderConfig
import indicator.DotsIndicator
import kotlinx.coroutines.launch
import ui.toolbar.LoadLevelsCoroutine
import ui.toolbar.RefreshHudCoroutine
import links.LinkPattern
import memorycache.ImageCache
import memorycache.ImageMemoryCache
import memorycache.PercentSizeFactory
import memorycache.StrongCache
import memorycache.WeakCache
import serialization.support.GeneratedDescriptor
import serialization.support.SerializerArrays
import java.io.File
import java.util.concurrent.Callable

/** Runs one of several small actions on [owner], selected by [kind]. */
class IndexedInvoker(@JvmField val owner: Any?, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ((owner as CharacterDetailsFragment).requireActivity().application as App).helper
            1 -> (owner as ContactSupportActivity).findViewById<MaterialToolbar>(R.id.home_toolbar)
            // Runs the callable on the calling thread and returns its result; any exception it
            // throws propagates.
            2 -> (owner as Callable<*>).call()
            3 -> {
                val fragment = owner as ToolbarNestedFragment
                // Both coroutines start in the fragment's lifecycle scope, so they run
                // independently of each other and are cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch { RefreshHudCoroutine(fragment).run() }
                fragment.lifecycleScope.launch { LoadLevelsCoroutine(fragment).run() }
                Unit
            }
            4 -> {
                val holder = owner as GalleryViewHolder
                // Clearing the drawable drops the view's reference to the old image, besides
                // hiding it.
                holder.binding.imageView.setImageDrawable(null)
                holder.binding.imageView.visibility = View.GONE
                Unit
            }
            5 -> {
                val source = owner as SupportOpenHelper
                val helper: SQLiteOpenHelper
                // Only a named database with the no-backup flag is placed under noBackupFilesDir,
                // by absolute path. Otherwise the name is passed through as given, including null.
                if (source.name != null && source.useNoBackupDirectory) {
                    val context = source.context
                    val noBackupFilesDir: File = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, source.name).absolutePath
                    helper = SupportOpenHelper.HelperImpl(
                        source.context, absolutePath, SupportOpenHelper.DatabaseRef(), source.callback,
                        source.allowDataLossOnRecovery
                    )
                } else {
                    helper = SupportOpenHelper.HelperImpl(
                        source.context, source.name, SupportOpenHelper.DatabaseRef(), source.callback,
                        source.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is set on whichever helper was built, copied from the
                // source's flag.
                helper.setWriteAheadLoggingEnabled(source.writeAheadLoggingEnabled)
                helper
            }
            6 -> (owner as PHSplashActivity).findViewById<ProgressBar>(R.id.pb_splash)
            7 -> (owner as NewMainFragment).viewModelFactory
            // Scales the wrapped function's number by 1000, for example 5 becomes 5000. A
            // non-Number result throws ClassCastException.
            8 -> ((owner as Function0<*>).invoke() as Number).toLong() * 1000L
            9 -> {
                // Ad availability picks between two navigation actions that lead into the toolbar
                // screen.
                val canShow = PremiumAdsHelper.canShowAds()
                val fragment = owner as GirlfriendHasToBeFragment
                if (canShow) {
                    fragment.findNavController().navigate(R.id.action_girlfriendHasToBeFragment2_to_toolbarNestedFragment, null)
                } else {
                    fragment.findNavController().navigate(R.id.action_girlfriendHasToBeFragment_to_toolbarNestedFragment, null)
                }
                Unit
            }
            // A null owner yields null rather than throwing.
            10 -> (owner as ViewModelStoreOwner?)?.viewModelStore
            11 -> TotoManager.a(owner as TotoManager?)
            12 -> (owner as DotsIndicator).findViewById<View>(R.id.view_dots)
            // Falls back to the shared empty array when the descriptor has no generated
            // serializer.
            13 -> (owner as GeneratedDescriptor).generatedSerializer?.childSerializers() ?: SerializerArrays.EMPTY
            14 -> {
                (owner as BrareLorFragment).navigateBack()
                Unit
            }
            15 -> {
                // Reading the lazy value runs its initializer on first access, and a null pair
                // gives a null result.
                val value = ((owner as LinkPattern).parsedFragment as Lazy<*>).value as Pair<*, *>?
                value?.second as String?
            }
            16 -> {
                (owner as SecretsAreProtectedFragment).findNavController().popBackStack()
                Unit
            }
            17 -> {
                val builder = ImageMemoryCache.Builder()
                val context = (owner as ImageLoaderConfig.Builder).context
                // Share of memory for the image cache; smaller on low-RAM devices
                var percent = 0.2
                try {
                    // If this lookup throws, including the !! on a missing service, the exception
                    // is swallowed and percent stays 0.2.
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // With percent only ever 0.2 or 0.15 this check passes. The negated comparisons
                // also reject NaN, which fails both tests.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                builder.maxSizeBytesFactory = PercentSizeFactory(percent, context)
                val weakCache = WeakCache()
                val sizeFactory = builder.maxSizeBytesFactory
                    ?: throw IllegalStateException("maxSizeBytesFactory == null")
                // The factory is invoked once here, so the strong cache's byte limit is fixed when
                // the cache is built. The one weak cache is shared by the strong cache and the
                // returned ImageCache.
                val maxSize = (sizeFactory.invoke() as Number).toLong()
                val strongCache = StrongCache(maxSize, weakCache)
                ImageCache(strongCache, weakCache)
            }
            18 -> (owner as DailyBonusDialog1).reward
            else -> (owner as DailyBonusDialog2).reward
        }
    }
}
