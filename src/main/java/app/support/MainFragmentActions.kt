/*
 * Wraps one mutable `target` whose expected type depends on the method called, and each method
 * casts it for itself. The `p2.d_2` overrides return fixed values apart from `e`. The Gson
 * constructor builds an empty `EnumSet` from a `Type`, the Glide transcoder wraps a bitmap using
 * `Resources`, and the remaining methods navigate from the main fragment. A mismatched `target`
 * throws `ClassCastException` only when the method is called.
 */
package app.support

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.ads.PremiumAdsHelper
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import androidx.lifecycle.lifecycleScope

class MainFragmentActions(@JvmField var target: Any?) :
    com.google.gson.internal.ObjectConstructor<Any>, p2.d_2, com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Bitmap, BitmapDrawable> {

    constructor() : this(null)

    override fun a(segmentNum: Long): Long = 0L

    override fun b(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    override fun c(timeUs: Long, periodDurationUs: Long): Long = 0L

    override fun d(periodDurationUs: Long, nowUnixTimeUs: Long): Long = -9223372036854775807L

    /**
     * Returns `target` for every segment number, so `target` must be a `q2.i_2` whenever these
     * overrides are used.
     */
    override fun e(segmentNum: Long): q2.i_2 = target as q2.i_2

    override fun f(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L

    override fun g(periodDurationUs: Long): Long = 1L

    override fun h(): Boolean = true

    override fun i(): Long = 0L

    /**
     * For a type such as `EnumSet<Color>` this returns an empty set of `Color`. A raw type, or a
     * type argument that is itself parameterized or a wildcard, throws `JsonIOException`.
     */
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.JsonIOException("Invalid EnumSet type: $type")
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw com.google.gson.JsonIOException("Invalid EnumSet type: $type")
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    override fun transcode(resource: com.bumptech.glide.load.engine.Resource<Bitmap>, options: com.bumptech.glide.load.Options): com.bumptech.glide.load.engine.Resource<BitmapDrawable>? {
        if (resource == null) {
            return null
        }
        // Wraps the bitmap lazily with the stored `Resources`, so no `BitmapDrawable` is created
        // until the returned resource is read.
        return com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain(target as Resources, resource)
    }

    override fun l(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    fun navigateToSettings() {
        (target as NewMainFragment).findNavController().navigate(R.id.action_nav_settings, null)
    }

    /**
     * The promo card (id 998) opens character creation.
     */
    fun onClick() {
        (target as NewMainFragment).findNavController().navigate(R.id.createCharacterFragment, null)
    }

    /**
     * `index` is one-based, so `index` 1 opens the first character.
     */
    fun openCharacter(index: Int) {
        val fragment = target as NewMainFragment
        if (index <= fragment.characters.size) {
            val character = fragment.characters[index - 1]
            // When ads can be shown, the method navigates to the upgrade screen at once and skips
            // the ownership check.
            if (PremiumAdsHelper.canShowAds()) {
                fragment.findNavController().navigate(
                    R.id.action_editChat_upgrade,
                    androidx.core.os.bundleOf("character" to character)
                )
                return
            }
            // The check runs in the fragment's lifecycle scope, so it is cancelled if the fragment
            // is destroyed first. If the view model reports the character exists for this user,
            // the method navigates; otherwise it only records the character and stays put.
            fragment.lifecycleScope.launch {
                val isLoaded = fragment.viewModel.checkCharacterExistForThisUser(character)
                if (isLoaded) {
                    fragment.findNavController().navigate(
                        R.id.action_editChat_upgrade,
                        androidx.core.os.bundleOf("character" to character)
                    )
                } else {
                    fragment.viewModel.addCharacterExistForThisUser(character)
                }
            }
        }
    }
}
