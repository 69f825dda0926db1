package animation

import androidx.transition.Fade

/**
 * The fade the onboarding screens use when entering and leaving (BaseFragment.setEnterExitAnimations).
 */
class TransitionAnimation : Fade()
