/*
 * Shows one character's photo gallery: a category list, a photo grid, and paywall, chat and back
 * actions. onViewCreated reads the character from the navigation arguments, builds both adapters,
 * and hands the adapter's click handlers to GalleryCallbacks and CollectPhotoAction objects that
 * each receive this fragment. It then has GalleryVM observe user data and fetch the gallery items,
 * and the items reach the grid through submitGalleryItems. Coroutines on fragmentScope load user
 * data, rubies and states; onDestroy cancels that scope. PremiumAdsHelper.canShowAds decides
 * whether the header and animation are hidden and whether the animation is paused and resumed with
 * the lifecycle.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery

import adapters.CategoryAdapter
import adapters.GalleryAdapter
import app.ads.PremiumAdsHelper
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.injection.ComponentInjector
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentGalleryBinding
import com.tordavan.chatgirlfriend.domain.models.Categories
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import scope.fragmentScope
import app.ui.callbacks.GalleryVM
import app.ui.callbacks.loadUserData
import app.ui.callbacks.loadUserDataRubies
import app.ui.callbacks.refreshData
import com.tordavan.chatgirlfriend.App
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.util.AppPreferences
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import app.util.setXpLabel
import adapters.GalleryImageLoadListener
import adapters.GalleryViewHolder
import com.bumptech.glide.Glide
import app.ui.callbacks.GalleryItemClickListener
import app.gallery.CollectPhotoAction
import app.gallery.GalleryCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paywall.ToastUtils

class GalleryFragment : BaseFragment<FragmentGalleryBinding>(FragmentGalleryBinding::inflate){
    var galleryItems: List<List<GalleryItemModel>> = emptyList()

    /**
     * Starts with only the main category, so index 0 is the only index isCategoryStale can read
     * here without going out of bounds.
     */
    val categories = arrayListOf(Categories.CATEGORY_MAIN)

    /**
     * Passed to CategoryAdapter and used by onViewCreated as the category index for the staleness
     * check; it is still 0 at that point.
     */
    var characterIndex = 0

    var pageIndex = 0

    /**
     * Factory for viewModels; it must be injected before viewModel is first read, or the lazy
     * delegate would find it uninitialized.
     */
    @Inject lateinit var eventBus: ViewModelFactory

    /** The user's coins (Firestore), as GalleryCallbacks kind 0 keeps them; pageIndex holds the rubies. */
    var visibleCount: Int = 0

    /**
     * Lazy and needs an attached activity; onAttach is its first reader.
     */
    private val component by lazy {
        (requireActivity().application as App).helper
    }

    val viewModel by viewModels<GalleryVM> { eventBus }

    var isLoaded: Boolean = false

    lateinit var galleryAdapter: GalleryAdapter

    lateinit var categoryAdapter: CategoryAdapter

    /**
     * Assigned first thing in onViewCreated; the adapters and the click handlers all read it, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var character: AlvoRixModel


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so eventBus is ready before anything touches
        // viewModel.
        component.injectGalleryFragment(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        fragmentScope().cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts 0 under "category" in the arguments bundle each time the view is torn down, so a
        // rebuilt view starts from that value.
        requireArguments().putInt("category", 0)
    }

    override fun onPause() {
        super.onPause()
        // The animation is only left visible when canShowAds is false, so only then is it paused
        // and resumed.
        if(!PremiumAdsHelper.canShowAds()) {
            binding.animationView.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        if(!PremiumAdsHelper.canShowAds()){
            binding.animationView.resumeAnimation()
        }
        // Rebinds every row on each resume, including the first one right after onViewCreated has
        // attached the adapter.
        galleryAdapter.notifyDataSetChanged()
        // An IllegalStateException thrown while starting the refresh is logged rather than
        // crashing the resume.
        try {
            fragmentScope().launch {
                refreshData(this@GalleryFragment)
            }
        } catch (e: IllegalStateException) {
            Log.d("GalleryFragment", "$e refreshData")
        }
        loadUserFlowData()
    }

    override fun animateXpProgress(level: Int) {
        setXpLabel(
            textView = binding.xpAnimation.tvPlusXp,
            imageView = binding.xpAnimation.ivXPAnimationBackground,
            lottie = binding.xpAnimation.animationHearts,
            levelCount = level
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: the adapter flags, the saved last-opened id and initCategoryAdapter all
        // read character.
        character = GalleryFragmentArgs.fromBundle(requireArguments()).character
        galleryAdapter = GalleryAdapter(
            isLocked = PremiumAdsHelper.canShowAds(),
            isSubscribed = character.isPaidCharacter,
            galleryCallback = OutputImageBlockedFunction(viewModel::isOutputImageBlocked)
        )
        // The level flow republishes only on changes, so the stored level is shown until then.
        galleryAdapter.userLevel = AppPreferences.PreferenceAccessor.getUserLevel().level
        binding.secondAnimationView.visibility = View.VISIBLE
        AppPreferences.PreferenceAccessor.saveInt(character.id, "LAST_OPENED_GALLERY_CHARACTER_ID")
        initCategoryAdapter()
        addOnBackPressedCallback(this) { navigateBack() }
        binding.backButton.setOnClickListener { navigateBack() }
        binding.actionBar.actionButton.setOnClickListener {
            viewModel.startChat(this, character)
        }
        binding.animationView.setOnClickListener { redirectToPurchase() }
        // Purchase, level-collect and reward clicks pass the photo URL and the row position.
        galleryAdapter.purchaseHandler = action@ { item, position ->
            GalleryCallbacks(1, this)(item)
        }
        galleryAdapter.levelHandler = { item ->
            GalleryCallbacks(1, this)(item)
        }
        galleryAdapter.freeHandler = action@ { item, position ->
            CollectPhotoAction(0, this)(item, position)
        }
        galleryAdapter.rewardHandler = triple@ { rewardedUrl, position ->
            CollectPhotoAction(1, this)(rewardedUrl, position)
        }
        galleryAdapter.photoActionHandler = { rewardedUrl ->
            GalleryCallbacks(2, this)(rewardedUrl)
        }
        galleryAdapter.chatPhotoHandler = {
            GalleryCallbacks(3, this)(it)
        }
        // Kind 0 receives the observed user data, which is how visibleCount is kept current.
        viewModel.remoteUserDataUseCase.observeUserData(GalleryCallbacks(0, this))
        viewModel.fetchGalleryItems(character, character.imageUrl)
        // With characterIndex 0 and categories holding only the main category, the key is the
        // character id followed by "_" and the main tag.
        galleryAdapter.timePassed = isCategoryStale(characterIndex)
        try {
            fragmentScope().launch {
                SetStatesCoroutine(this@GalleryFragment).run()
            }
        } catch (e: IllegalStateException) {
            Log.d("GalleryFragment", "$e setStates")
        }

        binding.actionBar.actionTitle.text = getString(R.string.gallery_title)
        childFragmentManager.findFragmentById(R.id.child_container_one)?.view?.isVisible = true
        binding.actionBar.actionIcon.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE
        binding.subtitleView.visibility = View.VISIBLE
        val uniqueCategoryArray = arrayListOf(Categories.CATEGORY_ACHIEVEMENTS, Categories.CATEGORY_MAIN)

        if(PremiumAdsHelper.canShowAds()){
            binding.animationView.visibility = View.GONE
        }

        binding.subtitleView.text = getString(R.string.gallery_title)

        // Nested scrolling is turned off so the photo grid scrolls with its parent container
        // instead of on its own.
        binding.secondListView.adapter = galleryAdapter
        binding.secondListView.isNestedScrollingEnabled = false

        binding.listView.adapter = categoryAdapter

        // The listener shares the same categories list that isCategoryStale indexes.
        categoryAdapter.listener = GalleryItemClickListener(this, categories)
        fragmentScope().launch {
            loadUserData(this@GalleryFragment)
            }
        fragmentScope().launch {
            loadUserDataRubies(this@GalleryFragment)
            }
        binding.listView.setSoundEffectsEnabled(false)
        binding.titleBar.closeButton.visibility = View.GONE
        if(PremiumAdsHelper.canShowAds()){
            binding.headerLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * An empty list is ignored, so the grid keeps showing whatever list it had before.
         */
        fun submitGalleryItems(fragment: GalleryFragment, items: List<GalleryItemModel>) {
            items.forEach { it.category }

            if (items.isNotEmpty()) {
                fragment.galleryAdapter.submitList(items)
            }
            return
        }
    }

    fun initCategoryAdapter() {
        val context = requireContext()
        val isPremium = PremiumAdsHelper.canShowAds()
        character.beachGallery
        // characterIndex is read here, so changing it later does not reach this adapter.
        categoryAdapter = CategoryAdapter(context, isPremium, characterIndex)
    }

    /**
     * Key is "<character id>_<category tag>". Stale means at least one day apart: today's day of
     * year 45 with last.date 44 gives 1, so true. No record gives false. Across a year boundary
     * the day of year differs from last.date, so it returns true.
     */
    fun isCategoryStale(index: Int): Boolean {
        // Returns false when no date was stored for the key, so a category never opened is not
        // treated as stale.
        val last = viewModel.getLastOpenedDateForCategory(
            character.id.toString() + "_" + categories[index].tag,
        )
        val now = Calendar.getInstance()
        return if (last != null) {
            now.get(Calendar.DAY_OF_YEAR) != last.date
        } else false
    }

    /**
     * Tells whether the on-device moderation keeps a photo hidden; invoked with a holder, it loads
     * the allowed photo into that row.
     */
    class OutputImageBlockedFunction(private val isBlocked: (String) -> Boolean) : suspend (String) -> Boolean {
        /**
         * The moderation check runs on the IO dispatcher, so the caller's thread is not blocked
         * while isBlocked works.
         */
        override suspend fun invoke(imageUrl: String): Boolean = withContext(Dispatchers.IO) { isBlocked(imageUrl) }

        /**
         * This overload is not suspending; Glide loads the URL into the row's image view, and
         * GalleryImageLoadListener is told how the load went.
         */
        fun invoke(imageUrl: String, holder: GalleryViewHolder) {
            Glide.with(holder.binding.root.context).load(imageUrl).listener(GalleryImageLoadListener(holder))
                .into(holder.binding.imageView)
        }
    }

    /** Paywall design of the A/B-test paywall; 5.0 when it names none. */
    private fun paywallType(): Double =
        component.provideCaltaLiaUseCase().findAbTestPaywallD()?.json?.get("paywallType") as? Double ?: 5.0

    /** Character 5000 reports its own paywall source. */
    private fun openGalleryPaywall() {
        // The source tag is the only thing that changes by character; both cases use the same
        // paywallType.
        ToastUtils.openPaywall(this, if (character.id == 5000) "default_gallery" else "gallery", paywallType())
    }

    /**
     * The animation view's click leads here, and only while canShowAds is false is that view left
     * visible.
     */
    private fun redirectToPurchase() = openGalleryPaywall()

    /** Paywall design of the unblur paywall; 1.0 when it names none. */
    val unBlurPaywallType: Double
        get() = component.provideCaltaLiaUseCase().findUnBlurPaywall()?.json?.get("paywallType") as? Double ?: 1.0
}
