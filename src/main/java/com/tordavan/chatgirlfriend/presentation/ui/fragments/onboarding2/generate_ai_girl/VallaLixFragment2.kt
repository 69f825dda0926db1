/*
 * Runs an onboarding waiting screen: it plays a loading animation, styles part of the title and
 * starts two progress collections from a fragment-scoped and an activity-scoped view model. A
 * handler-driven runnable keeps smooth-scrolling the feedback list forward one position at a time;
 * onResume posts it and onStop removes it. If the progress text already reads "100%" on resume,
 * the screen navigates to the web auth destination.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentVallaLix2Binding
import dialog.base.BaseFragment
import app.chat.coroutines.ChatViewModel
import app.injection.ComponentInjector
import app.onboarding2.FeedbackAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import selvolor.OnboardingViewModel
import animation.TransitionAnimation
import app.util.FeedbackReviews
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import app.util.hideSystemBars
import java.util.regex.Pattern

class VallaLixFragment2 :
    BaseFragment<FragmentVallaLix2Binding>(FragmentVallaLix2Binding::inflate) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Reading this before onAttach has run throws, because the lateinit behind it is still unset.
     */
    val factory: ViewModelFactory
        get() = viewModelFactory

    private val injector: ComponentInjector by lazy { getComponentInjector() }

    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance.
     */
    private val activityViewModel: OnboardingViewModel by activityViewModels { viewModelFactory }

    private val generateViewModel: ChatViewModel by viewModels { viewModelFactory }

    /**
     * Lives as long as the fragment, so it keeps the list submitted in onCreate when the view is
     * recreated.
     */
    private val adapter = FeedbackAdapter()

    private val handler = Handler()

    // Keeps the feedback list scrolling forward, one item per run
    private val scrollRunnable = object : Runnable {
        // Held in the runnable field, so it survives onStop and onResume and scrolling picks up
        // where it stopped.
        private var position = 0

        override fun run() {
            // Resets before ++position could overflow; at Int.MAX_VALUE it becomes 0 and the next
            // scroll targets 1.
            if (position == Int.MAX_VALUE) {
                position = 0
            }
            if (position < Int.MAX_VALUE) {
                binding.recyclerView.smoothScrollToPosition(++position)
                // A zero delay re-queues the run behind the pending messages, so it keeps setting
                // new scroll targets until onStop removes it.
                handler.postDelayed(this, 0L)
            }
        }
    }

    override fun onAttach(context: Context) {
        injector.injectVallaLixFragment2(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Submitted once per fragment instance; onViewCreated attaches the adapter to the list
        // later.
        adapter.submitList(FeedbackReviews.reviews)
    }

    override fun onResume() {
        super.onResume()
        // The navigation check runs first, and the scroll loop is posted in either case.
        if (binding.process.text == "100%") navigationMain(ActionOnlyNavDirections(R.id.action_vallaLix2_to_webViewAuth))
        handler.postDelayed(scrollRunnable, 0L)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            loadingLottie.playAnimation()
            hideSystemBars()
            addOnBackPressedCallback(this@VallaLixFragment2) { }
            val fullText = getString(R.string.private_stories_text)
            val spannableString = SpannableString(fullText)
            val boldPart = "1"
            // Word boundaries keep a "1" inside a longer number such as "10" from matching, so
            // only the first standalone "1" counts.
            val pattern = Pattern.compile("\\b$boldPart\\b")
            val matcher = pattern.matcher(spannableString)
            // Highlights the ten characters starting at the standalone "1"
            val startIndex = if (matcher.find()) matcher.start() else -1
            // The end is a fixed ten characters past the match; a match at index 5 styles indices
            // 5 through 14.
            val endIndex = startIndex + 10
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.medium_pink_opacity_90)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Enlarges the same range to 1.4 times the surrounding text size.
            spannableString.setSpan(
                RelativeSizeSpan(1.4f),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            tvTitle.text = spannableString
            setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
            // Collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { generateViewModel.collectGenerationWithProgress(this@VallaLixFragment2, process) }
            recyclerView.adapter = adapter
            // This override is what recyclerView.smoothScrollToPosition in scrollRunnable ends up
            // calling.
            recyclerView.layoutManager =
                object : LinearLayoutManager(requireContext()) {
                    override fun smoothScrollToPosition(
                        recyclerView: RecyclerView,
                        state: RecyclerView.State,
                        position: Int,
                    ) {
                        val smoothScroller =
                            object : LinearSmoothScroller(requireActivity()) {
                                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                                    // Returns milliseconds per pixel, so one inch takes one second
                                    // at any density; at 420 dpi that is about 2.4 ms per pixel,
                                    // forty times the library default of 25 ms per inch.
                                    return 1000f / displayMetrics.densityDpi
                                }
                            }
                        smoothScroller.targetPosition = position
                        startSmoothScroll(smoothScroller)
                    }
                }
            // Runs in the same view scope as the chat collection above, so both are cancelled
            // together.
            viewLifecycleOwner.lifecycleScope.launch { activityViewModel.collectGenerationProgress(this@VallaLixFragment2) }
        }
    }
}
