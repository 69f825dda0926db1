package app.domain

import javax.inject.Inject

/**
 * The rewarded-ad use case handed to the screens' view models; the screens that show a rewarded ad
 * go through the ads helper, so nothing is called on it here.
 */
class RewardAdLoader @Inject constructor()
