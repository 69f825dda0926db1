/*
 * Shows one image, given by the required "imageUrl" navigation argument, full screen with
 * pinch-to-zoom and a share button. onAttach injects the view-model factory, then onViewCreated
 * validates the argument and hands the URL to setupView. setupView wires the buttons and starts a
 * coroutine that loads the image with Glide, attaches a ZoomTouchListener to the image view and
 * names a cache file after the URL's last path segment. The animation view is hidden when ads can
 * be shown, and the lifecycle pauses or resumes it only when they cannot. onDestroyView detaches
 * the zoom listener from the image view again.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image

import com.tordavan.chatgirlfriend.App
import app.ads.PremiumAdsHelper
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dialog.base.BaseFragment
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.tordavan.chatgirlfriend.databinding.FragmentGalleryImageBinding
import app.util.ViewModelFactory
import container.ActivityContainer
import app.gallery3.GalleryImageFragmentArgs as GalleryImageArgs
import app.gallery3.GalleryImageViewModel
import app.gallery3.GalleryClickListener
import kotlinx.coroutines.launch
import zoom.ZoomConfig
import zoom.ZoomTouchListener
import java.io.File
import java.net.URL
import javax.inject.Inject

class GalleryImageFragment : BaseFragment<FragmentGalleryImageBinding>(FragmentGalleryImageBinding::inflate) {

    /**
     * Used by the viewModel delegate and set by injection in onAttach, so viewModel must not be
     * read before the fragment is attached.
     */
    @Inject
    lateinit var adapter: ViewModelFactory

    /**
     * Assigned only when imageUrl parses as a URL; because it is lateinit, reading it before that,
     * or after a malformed URL, throws UninitializedPropertyAccessException.
     */
    lateinit var cacheFile: File

    /** The downloaded copy of the image; null until a download has been saved (or when saving failed). */
    var imageFile: File? = null

    val viewModel: GalleryImageViewModel by viewModels { adapter }

    /**
     * Empty until onViewCreated copies the navigation argument into it.
     */
    var imageUrl: String = ""

    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { }

    /** Asks for storage write access before Android 13; the answer is not used. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    val injector by lazy { (requireActivity().application as App).helper }

    /** Paywall design of the A/B-test paywall; 5.0 when it names none. */
    val paywallType: Double
        get() = viewModel.paywallManager.findPaywall()?.json?.get("paywallType") as? Double ?: 5.0

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is in place before anything in the
        // lifecycle can create the view model.
        injector.injectGalleryImageFragment(this)
        super.onAttach(context)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding.ivGalleryItem.setOnTouchListener(null)
    }

    override fun onPause() {
        super.onPause()
        // When ads can be shown, setupView hides this view, so only the ad-free case pauses and
        // resumes the animation.
        if (!PremiumAdsHelper.canShowAds())
            binding.animationView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        if (!PremiumAdsHelper.canShowAds())
            binding.animationView.resumeAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // The bundle's class loader is set before any value is read, so parcelled values resolve
        // with the app's classes.
        args.classLoader = GalleryImageArgs::class.java.classLoader
        // A missing key and a null value each throw IllegalArgumentException, so the screen never
        // starts without a URL.
        if (!args.containsKey("imageUrl")) {
            throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
        }
        imageUrl = args.getString("imageUrl")
            ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")

        // Clears any old drawable so that no earlier image shows while the new one loads.
        binding.ivGalleryItem.setImageDrawable(null)

        val url = imageUrl

        setupView(url)
    }

    private fun setupView(url: String) {
        binding.apply {
            animationView.setOnClickListener(GalleryClickListener(this@GalleryImageFragment, 0))
            closeButton.setOnClickListener { requireActivity().onBackPressed() }
            // The raw URL string, not a local file, is what gets shared.
            saveImageButton.setOnClickListener { shareImage(url) }
            toolbar.backButton.setOnClickListener { findNavController().navigateUp() }
        }

        lifecycleScope.launch {
            // Cached or not, the image is loaded, made zoomable and its cache file named.
            run {
                if (PremiumAdsHelper.canShowAds()) {
                    binding.animationView.visibility = View.GONE
                }
                // Until the image at the URL arrives, the view shows the placeholder drawable.
                Glide
                    .with(requireContext())
                    .load(imageUrl)
                    .placeholder(2131231521)
                    .into(binding.ivGalleryItem)

                // Pinch-to-zoom on the gallery image
                val activityContainer = ActivityContainer()
                // The zoom listener gets the activity through a container and is set up field by
                // field: state 0, scale 1.0 and empty points make it start unzoomed.
                activityContainer.activity = requireActivity()
                val target: ShapeableImageView = binding.ivGalleryItem
                val config = ZoomConfig()
                config.immersiveMode = true
                config.immersiveMode = false
                if (target == null) {
                    throw IllegalArgumentException("Target view must not be null")
                }
                val zoomListener = ZoomTouchListener()
                zoomListener.state = 0
                val gestureListener = ZoomTouchListener.GestureListener(zoomListener)
                zoomListener.scaleFactor = 1.0f
                zoomListener.currentMidPoint = PointF()
                zoomListener.initialMidPoint = PointF()
                zoomListener.targetPosition = Point()
                zoomListener.animatingEnd = false
                zoomListener.endAction = ZoomTouchListener.EndAction(zoomListener)
                zoomListener.container = activityContainer
                zoomListener.target = target
                zoomListener.config = config
                zoomListener.interpolator = AccelerateDecelerateInterpolator()
                // Both detectors report back into the same zoomListener, the scale detector
                // directly and the gesture detector through the GestureListener that wraps it.
                zoomListener.scaleGestureDetector = ScaleGestureDetector(target.context, zoomListener)
                zoomListener.gestureDetector = GestureDetector(target.context, gestureListener)
                target.setOnTouchListener(zoomListener)

                var imageSource: URL
                try {
                    // The URL constructor throws MalformedURLException for a string with no known
                    // protocol, and the catch below ignores it.
                    imageSource = URL(imageUrl)
                    lifecycleScope.launch {
                        cacheFile = File(requireContext().cacheDir, File(imageSource.path).name)
                    }
                } catch (e: Exception) {
                    // A malformed address leaves the image without a cached file
                }
            }
        }
    }

    private fun shareImage(data: String) {
        // The string is parsed into a Uri and sent as EXTRA_STREAM of an ACTION_SEND intent, with
        // a chooser titled "Share Image".
        val fileUri = data.toUri()
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        startActivity(Intent.createChooser(share, "Share Image"))
    }

}
