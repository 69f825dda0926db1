/*
 * The naming step of the creation flow, working on the alvoRix held in the shared view model.
 * onViewCreated logs two screen events and may replace alvoRix with defaults when an avatarUrl
 * argument is present. It shows a random name hint if AppConfig allows one, loads the avatar and
 * wires the input and button handlers. The next button saves the trimmed name and navigates on
 * with alvoRix, and the lover and friend options set its relationship. A global layout listener is
 * then attached with the root, an empty view list and the ads layout.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_girl

import analytics.AnalyticsLogger as AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.PremiumAdsHelper
import app.character.create.CreateCharacterViewModel as NewGirlViewModel
import app.injection.ComponentInjector as AppComponent
import app.util.ViewModelFactory
import dialog.base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as AvatarTransformation
import com.bumptech.glide.request.RequestOptions
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import com.tordavan.chatgirlfriend.presentation.utils.GirlNames
import config.AppConfig
import databinding.FragmentNameForGirlBinding
import app.dialog.LoadingDialog
import app.loading.ImageRequestListener as ImageLoadListener
import nameforgirl.ChildViewsLayoutListener
import nameforgirl.NameForGirlFragmentArgs

/**
 * Naming step of the creation flow. It shares NewGirlViewModel (the creation flow's
 * CreateCharacterViewModel) with the activity; premium is the app-wide PremiumAdsHelper flag.
 */
class NameForGirlFragment :
    BaseFragment<FragmentNameForGirlBinding>(FragmentNameForGirlBinding::inflate) {
    companion object {
        const val ZERO = 0

        // Gathers every view under the given one, except the layout itself
        @JvmStatic
        fun collectChildViews(
            view: View,
            layout: LinearLayout,
            arr: MutableList<View>
        ) {
            when (view) {
                layout -> {
                    return
                }

                is ViewGroup -> {
                    val childCount: Int = view.childCount
                    for (i in 0 until childCount) {
                        val child = view.getChildAt(i)
                        if (child != layout) {
                            arr.add(child)
                        }

                        // A recursive call on the layout returns at once, so everything inside the
                        // layout is left out as well.
                        if (child is ViewGroup) collectChildViews(child, layout, arr)
                    }
                }

                else -> if (view != layout) {
                    arr.add(view)
                }
            }

        }
    }


    lateinit var utils: BillingUtils
    lateinit var viewModelFactory: ViewModelFactory
    val component: AppComponent by lazy {
        (requireActivity().application as App).appComponent
    }
    /**
     * The factory is read lazily, so onAttach must assign viewModelFactory before the first
     * access.
     */
    val viewModel: NewGirlViewModel by activityViewModels {
        viewModelFactory
    }
    val navArgs: NameForGirlFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        viewModelFactory = component.provideViewModelFactory()
        // BillingUtils holds no state, so a new one serves; the injector has none to hand out.
        utils = BillingUtils()
        super.onAttach(context)
    }

    /**
     * Any exception from dismissing the shared LoadingDialog is logged and swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Log.e("LoadingDialog", e.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Both lifecycle hooks act only when canShowAds is false: pause hides the banner container
        // and stops the next button's animation, and resume shows and restarts them.
        if (!PremiumAdsHelper.canShowAds()) {
            (binding.bannerLayout.container as LinearLayout).visibility = View.GONE
            binding.nextButton.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!PremiumAdsHelper.canShowAds()) {
            (binding.bannerLayout.container as LinearLayout).visibility = View.VISIBLE
            binding.nextButton.resumeAnimation()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if there is no current destination; a null label gives the event name
        // all_null.
        val name = findNavController().currentDestination!!.label
        Bundle().apply {
            putInt("item", 1)
        }.let {
            AnalyticsTracker
                .getInstance().logEvent(it, "all_$name")
        }
        // A second event with a fixed name is logged next to the per-destination one.
        Bundle().apply {
            putInt("item", 1)
        }.let { AnalyticsTracker.getInstance().logEvent(it, "screen_name") }

        // An avatarUrl argument starts a fresh girl: the shared model is replaced with defaults,
        // and then the URL is set. Without the argument, the existing alvoRix is kept.
        navArgs.avatarUrl?.let {
            viewModel.alvoRix = AlvoRixModel(
                0, "", "", false, "", "default",
                AlvoRixModel.RelationShip.FRIEND, 5, 5, 5, 5
            )
            viewModel.alvoRix.avatarUrl = it
        }

        if (AppConfig.isNameHintEnabled()) {
            // A new hint is picked every time the view is built; random() throws
            // NoSuchElementException if the names collection is empty.
            val placeholderText = GirlNames.names.random()
            val displayText = placeholderText as CharSequence
            binding.et.hint = displayText
        }

        binding.toolbar.title.text = getString(R.string.label_name_for_girl)
        // When canShowAds is true, the next button starts hidden and disabled.
        if (PremiumAdsHelper.canShowAds()) {
            binding.nextButton.apply {
                visibility = View.INVISIBLE
                isEnabled = false
            }
        }

        val multiTransformation = MultiTransformation(
            CenterCrop(), AvatarTransformation(
                15
            )
        )
        val requestOptions: RequestOptions = RequestOptions().transform(multiTransformation)
        Glide.with(binding.root.context).load(viewModel.alvoRix.avatarUrl).listener(
            ImageLoadListener(
                this, 5
            )
        ).apply(requestOptions).into(binding.avatar)

        binding.nextButton.setOnClickListener {
            // Leading and trailing characters up to the space code are removed, so "  Ann \n"
            // becomes "Ann". A name that is empty after trimming does nothing: no save, no event,
            // no navigation.
            val girlName = binding.et.text.toString().trim { it <= ' ' }
            if (girlName.isNotEmpty()) {
                viewModel.alvoRix.name = girlName
                Bundle().apply {
                    putInt("item", 1)
                }.let {
                    AnalyticsTracker
                        .getInstance().logEvent(it, "success_custom_name_done")
                }
                findNavController().navigate(NameForGirlFragmentDirections.actionNameForGirlFragmentToNext(viewModel.alvoRix))
            }
        }
        binding.toolbar.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        val editText: TextView = binding.et
        // This handler runs whatever canShowAds returns, so typing can enable a next button that
        // stays invisible.
        editText.doOnTextChanged { text, _, _, _ ->
            binding.nextButton.isEnabled = !text.isNullOrBlank()
        }
        // These two handlers keep exactly one of the two options showing the selected background,
        // and store its relationship in the model.
        binding.loverOption.setOnClickListener {
            binding.loverOption.setBackgroundResource(R.drawable.selected_lover_bg)
            binding.friendOption.setBackgroundResource(R.drawable.unselected_lover_bg)
            viewModel.alvoRix.relationship = AlvoRixModel.RelationShip.PASSIONATE_LOVER
        }
        binding.friendOption.setOnClickListener {
            binding.friendOption.setBackgroundResource(R.drawable.selected_lover_bg)
            binding.loverOption.setBackgroundResource(R.drawable.unselected_lover_bg)
            viewModel.alvoRix.relationship = AlvoRixModel.RelationShip.FRIEND
        }
        val root: View = binding.root
        val adsLayout: LinearLayout = binding.adsLayout
        // The list starts empty and is handed only to the layout listener. Each call to
        // onViewCreated adds one more listener.
        val arr = ArrayList<View>()
        root.viewTreeObserver.addOnGlobalLayoutListener(
            ChildViewsLayoutListener(root, arr, this, adsLayout)
        )
    }
}
