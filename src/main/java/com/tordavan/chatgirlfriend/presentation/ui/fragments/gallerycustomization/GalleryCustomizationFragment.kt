/*
 * One step of the character-creation flow, showing gallery access choices for the girl being built
 * in a CreateCharacterViewModel shared with the activity. onAttach must set viewModelFactory
 * before anything touches viewModel, because the delegate reads the factory on first use.
 * onViewCreated then logs the screen event, fills viewModel.galleryOptions once, loads the avatar
 * with Glide and creates the adapter. Only after that does it wire the listeners and give the
 * adapter a copy of the options. The done button logs an event and navigates on, passing the
 * current alvoRix.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gallerycustomization

import analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.character.create.CreateCharacterViewModel
import app.dialog.LoadingDialog
import app.util.ViewModelFactory
import dialog.base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterCreationOptionsModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import config.AppConfig
import databinding.FragmentGalleryCustomizationBinding
import di.AppComponent
import common.safeNavigate
import gallery.GalleryOptionClickListener
import gallery.GalleryOptionsAdapter
import listeners.ImageLoadListener

class GalleryCustomizationFragment :
    BaseFragment<FragmentGalleryCustomizationBinding>(FragmentGalleryCustomizationBinding::inflate) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Resolved on first read from the App's appComponent; onAttach is where that first read
     * happens.
     */
    val component: AppComponent by lazy {
        (requireActivity().application as App).appComponent
    }
    lateinit var utils: BillingUtils
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * An uninitialized lateinit error is thrown if viewModel is touched before this assignment.
     */
    override fun onAttach(context: Context) {
        viewModelFactory = component.provideViewModelFactory()
        utils = BillingUtils()
        super.onAttach(context)
    }

    /**
     * Any exception from dismissing the shared LoadingDialog is logged under the LoadingDialog tag
     * and swallowed, so destruction continues.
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
        // Premium users never see the premium button because onViewCreated hides it, so its
        // animation is paused and resumed only for non-premium users.
        if (!viewModel.isPremium()) {
            binding.premiumButton.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.isPremium()) {
            binding.premiumButton.resumeAnimation()
        }
    }

    /**
     * Activity scope means this screen reads and writes the same alvoRix and galleryOptions as the
     * other screens of the activity.
     */
    val viewModel: CreateCharacterViewModel by activityViewModels {
        viewModelFactory
    }

    lateinit var adapter: GalleryOptionsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if there is no current destination; a null label becomes the text null in
        // the event name, for example all_null.
        val name = findNavController().currentDestination!!.label
        Bundle().apply {
            putInt("item", 1)
        }.let {
            AnalyticsLogger
                .logEvent(it, "all_$name")
        }
        val isPremium = viewModel.isPremium()
        val beachGallery = viewModel.alvoRix.beachGallery
        // The premium flag is fixed into the adapter here, so a later change in the view model
        // does not reach this adapter.
        adapter = GalleryOptionsAdapter(isPremium)

        if (viewModel.isPremium()) {
            binding.premiumButton.visibility = View.GONE
        }

        // The options are built only on the first visit. Later visits reuse the view model's list,
        // so its state is kept. The beach entry starts chosen when the girl already has her beach
        // gallery; its last flag comes from AppConfig.
        if (viewModel.galleryOptions.isEmpty()) {
            viewModel.galleryOptions = listOf(
                CharacterCreationOptionsModel(
                    resources.getString(R.string.open_access_beach_gallery),
                    resources.getDrawable(R.drawable.bg_bg_rounded),
                    AlvoRixModel.RelationShip.FRIEND,
                    beachGallery,
                    false,
                    AppConfig.isBeachGalleryUnlocked()
                ), CharacterCreationOptionsModel(
                    resources.getString(R.string.open_access_hot_gallery),
                    resources.getDrawable(R.drawable.bg_bg_rounded),
                    AlvoRixModel.RelationShip.FRIEND,
                    false,
                    true,
                    false
                )
            )
        }
        binding.toolbar.title.text = getString(R.string.label_view_gallery)
        // Glide applies these in sequence, so the avatar is center-cropped before the second
        // transformation runs.
        val multiTransformation = MultiTransformation(
            CenterCrop(), Zd.b_2(
                36,
                1
            )
        )
        val requestOptions: RequestOptions = RequestOptions().transform(multiTransformation)
        Glide.with(binding.root.context).load(viewModel.alvoRix.avatarUrl).listener(
            ImageLoadListener(
                this, 3
            )
        ).apply(requestOptions).into(binding.avatar)
        // This call must come after the adapter is created, because setupListeners assigns
        // adapter.listener.
        setupListeners()

        binding.everydayGallery.label.text = resources.getString(R.string.open_access_everyday_gallery)
        // The everyday gallery is a fixed row outside the adapter and always starts selected.
        binding.everydayGallery.selector.isSelected = true

        binding.galleryList.adapter = adapter
        // toMutableList gives the adapter its own list, so adding or removing items there leaves
        // viewModel.galleryOptions as it was; the option objects themselves are shared.
        adapter.items = viewModel.galleryOptions.toMutableList()
        adapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
        binding.galleryList.isNestedScrollingEnabled = false
    }

    fun setupListeners() {
        binding.premiumButton.setOnClickListener {
            safeNavigate(this) {
                navigate(R.id.billingFragment3)
            }
        }

        adapter.listener = GalleryOptionClickListener(this)

        binding.toolbar.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // The completion event is logged before navigating. The current alvoRix is passed as the
        // argument to the next destination.
        binding.doneButton.setOnClickListener {
            Bundle().also { bundle ->
                bundle.putInt("item", 1)
                AnalyticsLogger
                    .logEvent(bundle, "success_custom_all_done")
            }
            findNavController().navigate(
                GalleryCustomizationFragmentDirections.actionGalleryCustomizationFragmentToNext(viewModel.alvoRix)
            )
        }
    }

}
