/*
 * Asks during onboarding whether to allow notifications and passes each answer to
 * NotificationPermissionAction as a kind number. Allow on Android 13 and later runs kind 1. Not
 * allow, allow on older versions and the permission result all run kind 2. Back runs kind 3. The
 * permission launcher is registered as a field so that it exists before the fragment is created,
 * as the activity result API requires.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.notificationpermission

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentOnboardingNitificationPermissionBinding
import app.util.NotificationCounter
import app.config.withContextIfAdded
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import ji.NotificationPermissionAction
import providers.InjectorProvider
import app.injection.ComponentInjector
import animation.TransitionAnimation

class OnboardingNotificationPermissionFragment :
    BaseFragment<FragmentOnboardingNitificationPermissionBinding>(
        FragmentOnboardingNitificationPermissionBinding::inflate
    ) {
    var callback: NotificationCounter? = null

    /**
     * The isGranted value is not read: whether the permission is granted or denied, the result
     * runs kind 2, the same action as the not-allow button.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            NotificationPermissionAction(this, 2).invoke()
        }

    fun requestNotificationPermission() {
        try {
            withContextIfAdded {
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private val injector: Lazy<ComponentInjector> = lazy(InjectorProvider(this, 12))

    override fun onAttach(context: Context) {
        injector.value.injectOnboardingNotificationPermissionFragment(this)
        super.onAttach(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemBars()
        setEnterExitAnimations(
            TransitionAnimation(),
            TransitionAnimation()
        )
        binding.notAllowButton.setSafeOnClickListener(viewLifecycleOwner) {
            NotificationPermissionAction(this, 2).invoke()
        }
        binding.allowButton.setSafeOnClickListener(viewLifecycleOwner) {
            // Both tests reduce to SDK_INT <= 32. API 32 runs kind 2, since notifications need no
            // runtime permission there, while API 33 (TIRAMISU) and later run kind 1.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                NotificationPermissionAction(this, 2).invoke()
            } else {
                NotificationPermissionAction(this, 1).invoke()
            }
        }
        binding.backBtn.setSafeOnClickListener(viewLifecycleOwner) {
            NotificationPermissionAction(this, 3).invoke()
        }
    }
}
