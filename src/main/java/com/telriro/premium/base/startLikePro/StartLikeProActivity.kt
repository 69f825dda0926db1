/*
 * Activity that only hands the base premium activity a StartLikeProViewModel, created lazily and
 * scoped to this activity by viewModels.
 */
package com.telriro.premium.base.startLikePro

import androidx.activity.viewModels
import premiumbase.BasePremiumActivity
import premiumbase.BasePremiumViewModel
import startlikepro.StartLikeProViewModel

class StartLikeProActivity : BasePremiumActivity() {

    private val viewModel by viewModels<StartLikeProViewModel>()

    override fun provideViewModel(): BasePremiumViewModel = viewModel
}
