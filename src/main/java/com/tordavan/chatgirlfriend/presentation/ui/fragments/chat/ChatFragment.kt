/*
 * Shows the chat with one character, taken from the navigation arguments, and drives its message
 * list from the view model's message state. onAttach runs the injector first, because the view
 * model is built lazily from mediaHelper with a non-null assertion. onViewCreated then wires the
 * send box, header, gift, menu, back and list callbacks, and starts a collector that resubmits and
 * scrolls the list on every emitted state. The fragment writes that same state itself, in
 * onViewCreated and in onResume. Preferences hold the last opened character, the serialized
 * character and per-character scroll flags. Pause, resume and stop handle the header animation
 * (when ads are off), the cached round video and the shared loading dialog.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.chat

import com.tordavan.chatgirlfriend.App
import app.ads.PremiumAdsHelper
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.core.view.size
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialog.base.BaseFragment
import app.chat.coroutines.CallbackAdapter
import app.chat.coroutines.CharacterChangedState
import app.chat.coroutines.ChatFragmentArgs
import app.chat.coroutines.ChatScrollListener
import app.chat.coroutines.ChatStatesRetryCoroutine
import app.chat.coroutines.ChatViewModel
import app.chat.coroutines.CompletedDownloadState
import app.chat.coroutines.LoadingState
import app.chat.coroutines.MessageAdapter
import app.chat.coroutines.NormalState
import app.chat.coroutines.DispatchFunction
import app.chat.coroutines.ReachLimitState
import app.lambdas2.DispatchSupplier
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.databinding.FragmentChatBinding
import app.binding.RoundVideoBinding
import app.dialog.LoadingDialog
import app.injection.ComponentInjector
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.AppPreferences
import app.util.NotificationCounter
import app.util.UiUtils
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import app.util.hide
import app.util.setXpLabel
import app.util.show2 as show
import app.util.hideKeyboard
import com.google.android.material.snackbar.Snackbar
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import com.tordavan.chatgirlfriend.presentation.utils.isNetworkAvailable
import app.util.showSystemBars

/**
 * Hands BaseFragment the binding's inflate function; binding is read everywhere below, so view
 * work belongs between onViewCreated and onDestroyView.
 */
class ChatFragment : BaseFragment<FragmentChatBinding>(
    FragmentChatBinding::inflate
) {

    /**
     * Read from the App object on first use; requireContext means the first read must come after
     * attachment, as in onAttach.
     */
    val component: ComponentInjector by lazy {
        (requireContext().applicationContext as App).helper
    }

    /**
     * The factory is asserted non-null when the view model is first created, so mediaHelper must
     * be set before viewModel is read.
     */
    val viewModel: ChatViewModel by viewModels { mediaHelper!! }

    /**
     * Set from navArgs.model in onViewCreated; onResume compares its id with the view model's
     * character.
     */
    lateinit var alvoRixModel: AlvoRixModel

    /**
     * Built in onViewCreated from the ads flag, the character and the view lifecycle owner;
     * onResume and onStop reach its cached video holder.
     */
    lateinit var adapter: MessageAdapter

    val navArgs by navArgs<ChatFragmentArgs>()
    var lastScrollPosition = -1
    /**
     * Cleared when a message is sent and when user data arrives.
     */
    var isFirstOpen = false
    var scrollOffset = 0
    var unreadCount = 0
    var pendingGiftCount = 0
    var shouldShowHint = false
    var isDialogShown = false
    var chatHelper : NotificationCounter? = null
    /**
     * Backs both viewModel and factory, and both assert it non-null.
     */
    var mediaHelper : ViewModelFactory?=null

    /**
     * As a field initializer it registers during construction, which the Activity Result API
     * requires; a refusal only shows a toast.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (!isGranted) {
            UiUtils.showToast(requireActivity(), "Please allow permission")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after attachment, so component and the injected fields are ready
        // before onViewCreated reads them.
        component.injectChatFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PremiumAdsHelper.logAdsEvent("chat_session_started")

        // The gifts sheet is shown on parentFragmentManager (see the badge click), so its result
        // arrives there; the listener is tied to the view lifecycle, and any action other than the
        // two below is ignored.
        parentFragmentManager.setFragmentResultListener("GIFT_RESULT", viewLifecycleOwner) { _, bundle ->
            val giftAction = bundle.getString("gift_action")
            when (giftAction) {
                NewGiftsBottomSheet.ACTION_SEND_GIFT -> {
                    Log.d("ChatFragment", "Gift selected")
                    // A send action is handed on to CallbackAdapter, built with this fragment and
                    // 0, along with the same key and bundle.
                    CallbackAdapter(this, 0).onFragmentResult("GIFT_RESULT", bundle)
                }

                "no_messages" -> {
                    Log.d("ChatFragment", "No messages available")
                }
            }
        }
        AppPreferences.PreferenceAccessor.saveInt(navArgs.model.id, "LAST_OPENED_CHAT_CHARACTER_ID")

        alvoRixModel = navArgs.model


        // The view model has to hold the character before any chat call below; onResume later
        // compares the two ids.
        viewModel.character = alvoRixModel
        adapter = MessageAdapter(PremiumAdsHelper.canShowAds(),alvoRixModel,viewLifecycleOwner)

        // The title starts as the destination's label; onResume changes it to the character name
        // only when premium has just turned on.
        binding.actionBar.titleText.text = findNavController().currentDestination!!.label

        val bottomSheet =
            childFragmentManager.findFragmentById(R.id.bottomSheetLayout)
        bottomSheet?.view?.visibility = View.VISIBLE
        binding.actionBar.divider.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE

        // This one fixed character id hides the photo row.
        if (alvoRixModel.id == 5000) {
            binding.rvPhotos.hide()
        }
        // The character whose id is stored under ID_ONBOARDING_GIRL (0 if none is stored) gets no
        // gift button.
        if (alvoRixModel.id == AppPreferences.preferences.getInt("ID_ONBOARDING_GIRL", 0)) {
            binding.ivSendGift.visibility = View.GONE
        }

        binding.list.adapter = adapter
        binding.emptyText.text = alvoRixModel.name
        // With ads, the header animation is invisible and disabled, and being disabled makes its
        // click open the subscription screen; without ads it plays.
        if (PremiumAdsHelper.canShowAds()) {
            binding.animation.visibility = View.INVISIBLE
            binding.animation.isEnabled = false
        }
        else binding.animation.resumeAnimation()
        Glide
            .with(requireContext())
            .load(alvoRixModel.avatarUrl)
            .into(binding.icon)
        if (PremiumAdsHelper.canShowAds())
            // This runs after the block above, so with ads the animation ends up GONE rather than
            // INVISIBLE.
            binding.animation.visibility = View.GONE
        // The numeric folder name that precedes the file name in the image URL
        val girlType = Integer.parseInt(alvoRixModel.imageUrl.substringBeforeLast('/').substringAfterLast("/"))
        // Every control that leaves the screen goes through hideKeyboardAndDoSomething, so the
        // keyboard closes about 100 ms before navigation.
        binding.container.setOnClickListener {

            hideKeyboardAndDoSomething {
                findNavController().navigate(
                    ChatFragmentDirections.actionChatToCharacterDetail(action =  DetailsScreenViewType.MAIN, girlId = alvoRixModel.id, character = alvoRixModel)
                )
            }
        }

        // Works only with a network connection. girlType is the number in the folder before the
        // image file name, so for an imageUrl ending in /12/pic.png it is 12; a non-numeric folder
        // makes parseInt throw while the view is being created.
        binding.ivSendGift.setOnClickListener {
            if (isNetworkAvailable(requireContext())) {
                hideKeyboardAndDoSomething {
                    findNavController().navigate(
                        ChatFragmentDirections.actionChatToRestore(
                            isNewUser = false,
                            girlId = girlType,
                            avatarUrl = "chat",
                            fromChat = true
                        )
                    )
                }
            } else {
                showNoInternetSnackbar(binding.root)
            }

        }
        // A missing bottom bar makes ?.size null, and null != 0 is true, so that case also
        // navigates up; otherwise the result of navigateUp decides, and false finishes the
        // activity.
        addOnBackPressedCallback(this) {
            when {
                requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.size != 0 -> findNavController().navigateUp()
                findNavController().navigateUp() -> Unit
                else -> requireActivity().finish()
            }
        }
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // The send control: the typed text goes to the view model, which shows and stores it and the reply.
        binding.root.findViewById<View>(R.id.sendButton)!!.setOnClickListener {
            val text = binding.chatEditText.text.toString()
            // Empty or whitespace-only input sends nothing and leaves the field as it is.
            if (text.isBlank()) return@setOnClickListener
            binding.chatEditText.setText("")
            isFirstOpen = false
            // Of the three callbacks, only the middle one acts: it forwards its argument to
            // DispatchFunction, built with this fragment and 0.
            lifecycleScope.launch { viewModel.sendMessage(requireContext(), text, {}, { DispatchFunction(this@ChatFragment, 0).invoke(it) }, {}) }
        }
        binding.actionBar.switchButton.setOnClickListener {
            hideKeyboardAndDoSomething {
                // The view model learns of the switch before the switch screen opens.
                viewModel.handleSwitchCharacter()

                findNavController().navigate(
                    ChatFragmentDirections.actionChatToSwitch()
                )
            }
        }
        binding.menuButton.setOnClickListener {

            // The menu sheet gets the view model, a photo action that needs at least one message
            // in the list, and a details action.
            val bottomSheetFragment = ChatBottomSheetFragment(viewModel,{
                if (adapter.currentList.isNotEmpty())
                findNavController().navigate(ChatFragmentDirections.actionChatToPhoto(alvoRixModel, alvoRixModel.imageUrl))
            },{
                findNavController().navigate(
                    ChatFragmentDirections.actionChatToCharacterDetail(action =  DetailsScreenViewType.MAIN, girlId = alvoRixModel.id, character = alvoRixModel)
                )
            })
            bottomSheetFragment.show(childFragmentManager, ChatBottomSheetFragment.TAG)

        }

        // A touch-down hides the keyboard; returning false leaves the touch to the list, so
        // scrolling still works.
        binding.list.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard(requireActivity(), requireView())
            }
            false
        }
        // The gallery button starts hidden and has no click action; only the scroll listener below
        // shows it.
        binding.galleryButton.visibility = View.GONE
        binding.galleryButton.setOnClickListener {

        }
        binding.badge.setOnClickListener {
            val bottomSheetFragment = NewGiftsBottomSheet.newInstance(alvoRixModel)
            bottomSheetFragment.show(parentFragmentManager, NewGiftsBottomSheet.TAG)
        }
        // Treats the last two positions as the bottom: with 20 items, a last visible position of
        // 18 or 19 counts. At the bottom it hides the gallery button and stores false under
        // showTitleText_<id>, otherwise true; the preference is written on every scroll event.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.list.layoutManager as LinearLayoutManager
                val isAtBottom =
                    layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 2

                if (isAtBottom) {
                    binding.galleryButton.hide()
                    AppPreferences.preferences.edit { putBoolean("showTitleText_${alvoRixModel.id}",false) }
                } else {
                        binding.galleryButton.show()
                    AppPreferences.preferences.edit { putBoolean("showTitleText_${alvoRixModel.id}",true) }
                }
            }

        })
        binding.list.addOnLayoutChangeListener { _, _, _, _, bottom, _, oldTop, _, oldBottom ->
            val layoutManager = binding.list.layoutManager as LinearLayoutManager
            val isLastItem = layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1

            // When the list's bottom edge moves up while the last item (itemCount - 1, stricter
            // than above) is visible, it scrolls to the end after 50 ms so the newest message
            // stays in view.
            if (bottom < oldBottom && isLastItem) {
                lifecycleScope.launch {
                    delay(50)
                    scrollToEnd()
                }
            }
        }


                    // A reply hands the message text to the view model.
                    adapter.onReplyAction = { targetMessage: String ->
            viewModel.handleReplyWithContent(targetMessage)
        }
            // Acts only when showPhotoAction<id> was stored as false, since the default is true,
            // and only if the list has messages.
            adapter.onPhotoAction = { _: String ->
                if (!AppPreferences.preferences.getBoolean("showPhotoAction${alvoRixModel.id}",true)) {
                    Log.d("showPhotoAction","not showPhotoAction ${alvoRixModel.id}")
                    if (adapter.currentList.isNotEmpty())
                        findNavController().navigate(ChatFragmentDirections.actionChatToPhoto(alvoRixModel, alvoRixModel.imageUrl))
                }
            }

            adapter.onGalleryClick = {
                if (adapter.currentList.isNotEmpty())
                    findNavController().navigate(ChatFragmentDirections.actionChatToPhoto(alvoRixModel, alvoRixModel.imageUrl))

            }
            // Opens the dream screen under the same non-empty-list check as the gallery action.
            adapter.onSecondaryClick = { ->
                if (adapter.currentList.isNotEmpty())
                    findNavController().navigate(ChatFragmentDirections.actionChatToDream(alvoRixModel, alvoRixModel.imageUrl))
            }
        // The row gives no text, so the newest message stands for the target.
        adapter.onAsteriskMessageAction = {
            val targetMessage = adapter.currentList.lastOrNull()?.message ?: ""
            viewModel.handleReplyWithContent("("+targetMessage+")")
        }
        // Passes only girlType as girlId, whereas the header click passes the character id and the
        // model.
        adapter.onTypingAction = {
            findNavController().navigate(
                ChatFragmentDirections.actionChatToCharacterDetail(action =  DetailsScreenViewType.MAIN, girlId = girlType)
            )
        }
        // Cycles the rate: 1 becomes 0, and 0 or -1 becomes 1; other values stay. The position is
        // looked up before the item is changed in place, and that row alone is redrawn.
        adapter.onLikeAction = { messageItem: MessageModel ->
            val position = adapter.currentList.indexOf(messageItem)
            when (messageItem.rate){
                1 -> messageItem.rate = 0
                0 -> messageItem.rate = 1
                -1 -> messageItem.rate = 1
            }
            viewModel.onRateIncrease(messageItem,alvoRixModel)

            notifyAdapterAt(position)
        }
        // The view model handles the gift and then calls back so the row at that position is
        // redrawn.
        adapter.onGiftAction = { messageItem: MessageModel ->
            val position = adapter.currentList.indexOf(messageItem)
            viewModel.onGiftClick(messageItem){
                notifyAdapterAt(position)
            }

        }
        binding.animation.setOnClickListener{
            // Disabled only in the ads case, so a click then leads to the subscription screen;
            // otherwise a click while the animation is stopped opens the first video, which needs
            // getVideos() to be non-empty.
            if (!binding.animation.isEnabled){
                findNavController().navigate(ChatFragmentDirections.actionChatToSubscription())
            }
            else if (!binding.animation.isAnimating){
                findNavController().navigate(ChatFragmentDirections.actionChatToRoundVideo(alvoRixModel.getVideos()[0], fromChat = true))
            }
        }

        if (shouldShowHint && PremiumAdsHelper.canShowAds()){
            // Sets the state before the collector below starts, so its first emission is
            // CompletedDownloadState.
            viewModel.messages.value=CompletedDownloadState
        }
        // A second scroll listener, given this fragment, runs beside the bottom tracker above.
        binding.list.addOnScrollListener(ChatScrollListener(this))

        // Writes the character to LAST_CHAT_GIRL as Gson JSON each time the view is created.
        AppPreferences.preferences.edit { putString("LAST_CHAT_GIRL", Gson().toJson(alvoRixModel)) }

    // Bound to the view lifecycle: onChatOpen and then ensureChatInitialized finish before
    // collection starts, and everything stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch() {
        viewModel.onChatOpen(alvoRixModel)
        viewModel.ensureChatInitialized()
        viewModel.messages.collect { messages ->
            Log.d("QQQ1234","messages $messages")
            // No free message left and no subscription: the limit paywall opens, once; the flag set
            // when it opened keeps a closed paywall from reopening as the chat's view comes back.
            if (messages is ReachLimitState && !shouldShowPaywall) DispatchSupplier(this@ChatFragment, 3).invoke()
            // The shown messages' step of the chat's states: the notification prompt or the banner, once.
            if (messages is NormalState) lifecycleScope.launch { ChatStatesRetryCoroutine(messages, this@ChatFragment).invokeSuspend() }
            // Runs for every state, so the list is resubmitted and scrolled even after the paywall
            // or hint step.
            updateAdapterSafely()
            scrollToEnd()
        }
    }
        // A non-null user clears isFirstOpen and asks for a level update; a null user is ignored.
        viewModel.remoteUserDataUseCase.observeUserData { user ->
            user?.let {
                isFirstOpen = false
                viewModel.updateLvl()
            }

        }

    }

    override fun animateXpProgress(currentXp: Int) {
        // Draws the XP gain with the footer's label, background and hearts views.
        setXpLabel(binding.footer.tvPlusXp, binding.footer.ivXPAnimationBackground, binding.footer.animationHearts, currentXp)
    }

    override fun onDestroy() {
        // Logged once the fragment itself is destroyed, while the start event is logged each time
        // the view is created.
        PremiumAdsHelper.logAdsEvent("chat_session_ended")
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The shared loading dialog may not be set or showing; any failure to dismiss it is only
        // logged, here and in onStop.
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Log.d("LoadingDialog", "${e.message}")

        }

    }

    override fun onPause() {
        super.onPause()
        // Pauses only when ads are off, matching onResume, where the animation is resumed under
        // the same condition.
        if (!PremiumAdsHelper.canShowAds()) {
            binding.animation.pauseAnimation()

        }
    }

    override fun onResume() {
        (adapter.cachedVideoHolder?.binding as? RoundVideoBinding)?.roundVideo?.setVideo()
        super.onResume()
        showSystemBars()
        lifecycleScope.launch{
            val previousPremium = AppPreferences.getPremiumStatus()
            val currentPremium = viewModel.isUserPremium()
            Log.d("updatePremium111","$previousPremium, $currentPremium ${alvoRixModel.id},${viewModel.character.id}")
            // The title switches to the character name only on a change from stored non-premium to
            // premium in the view model; a null stored value does not count.
            if (previousPremium==false && currentPremium==true){
                binding.actionBar.titleText.text = alvoRixModel.name
            }
        }
        if (!PremiumAdsHelper.canShowAds()) {
            binding.animation.resumeAnimation()
        }
        // A different character in the view model pushes CharacterChangedState, which the
        // collector then handles.
        if (alvoRixModel.id != viewModel.character.id){
            viewModel.messages.value = CharacterChangedState
        }
        // Runs on every resume, after the checks above.
        loadUserFlowData()
    }

    /**
     * Stops a playing round video, cancels its job and the job's children, drops the job and
     * clears the video cache in MainScope, which outlives this fragment's lifecycle scope.
     */
    override fun onStop() {
        super.onStop()
        (adapter.cachedVideoHolder?.binding as? RoundVideoBinding)?.let{
            val view = it.roundVideo
            if (view.player.isPlaying) {
                view.player.stop()
                view.isPlaying2 = false
            }
            view.videoJob?.cancel()
            view.videoJob?.children?.forEach { it.cancel() }
            view.videoJob = null
            MainScope().launch {
                view.videoCache.clearCache()
            }
        }
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Log.d("LoadingDialog", "${e.message}")
        }
    }

    /** The view-model factory, as the chat actions read it. */
    val factory: ViewModelFactory get() = mediaHelper!!

    /** Set once a paywall was opened from the chat. */
    var shouldShowPaywall = false

    /** The A/B paywall's type from its Caltalia json, 5.0 without one, as ActivityOwner reads it. */
    val paywallType: Double
        get() = component.provideCaltaLiaUseCase().findPaywall()?.json?.get("paywallType") as? Double ?: 5.0

    /**
     * The un-blur paywall's type, read the same way as paywallType but 1.0 when missing.
     */
    val unBlurPaywallType: Double
        get() = component.provideCaltaLiaUseCase().findUnBlurPaywall()?.json?.get("paywallType") as? Double ?: 1.0

    /** Hides the keyboard, then runs [action]. */
    fun sendMessage(action: () -> Any) = hideKeyboardAndDoSomething { action() }

    /**
     * Hides the keyboard for this view's window, then runs the action after 100 ms; if the
     * fragment is destroyed first, the coroutine is cancelled and the action never runs.
     */
    fun hideKeyboardAndDoSomething(action: () -> Unit) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.requireView().windowToken, 0)

        lifecycleScope.launch {
            delay(100)
            action()
        }
    }

    /**
     * Runs in MainScope after a 50 ms wait and does nothing when the adapter holds more items than
     * the layout manager reports. With 12 items in both, it scrolls to position 13; if that call
     * throws, it scrolls to 11 instead.
     */
    fun scrollToEnd() {
        MainScope().launch {
            delay(50)
            val itemCount = (binding.list.layoutManager as LinearLayoutManager).itemCount
            val adapterItemCount = adapter.itemCount
            if (adapterItemCount<0 || adapterItemCount>itemCount)
                return@launch
            try {
                binding.list.smoothScrollToPosition(adapterItemCount + 1)
            } catch (e: Exception) {
                binding.list.smoothScrollToPosition(adapterItemCount - 1)
            }
        }

    }


    /**
     * Shows a short snackbar over the given view.
     */
    fun showNoInternetSnackbar(view: View) {
        Snackbar.make(view, R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show()
    }

    fun checkMainActivity() {
        when (requireActivity()) {
            is MainActivity -> {
            }
        }
    }

    /**
     * Without ads it releases the banner; with ads it asks the view model to load one into
     * adLayout. Both are posted to the main looper only while the fragment is added, and
     * exceptions are printed.
     */
    fun showAdIfAllowed() {
        if (!PremiumAdsHelper.canShowAds()) {
            try {
                if (isAdded && context != null) {
                    val ctx = requireContext()
                    Handler(Looper.getMainLooper()).post {
                        PremiumAdsHelper.releaseBanner(ctx)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        try {
            if (isAdded && context != null) {
                val ctx = requireContext()
                Handler(Looper.getMainLooper()).post {
                    viewModel.bannerAd(ctx, viewLifecycleOwner,binding.adLayout)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAdapterSafely() {
        // Runs on the UI thread; when the fragment is detached, requireActivity throws and the
        // error is only logged.
        try {
            requireActivity().runOnUiThread {
                (viewModel.messages.value as? LoadingState)?.messages.let {
                    adapter.submitVisibleMessages(it ?: viewModel.messageList)
                }
            }
        } catch (e: Exception) {
            Log.d("error_tag", "updateAdapter error = ${e.message}")
        }
    }

    /**
     * Redraws one row on the UI thread; detachment errors are logged, as in updateAdapterSafely.
     */
    fun notifyAdapterAt(position: Int) {
        try {
            Log.d("QQQ1234","updateAdapter last element: ")
            requireActivity().runOnUiThread {
                adapter.notifyItemChanged(position)
            }
        } catch (e: Exception) {
            Log.d("error_tag", "updateAdapter error = ${e.message}")
        }
    }
}
