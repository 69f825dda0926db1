/*
 * Activity that only hands the base premium activity a RelaunchViewModel, created lazily and
 * scoped to this activity by viewModels.
 */
package com.telriro.premium.base.relaunch

import androidx.activity.viewModels
import premiumbase.BasePremiumActivity
import premiumbase.BasePremiumViewModel
import relaunch.RelaunchViewModel

class RelaunchActivity : BasePremiumActivity() {

    private val viewModel by viewModels<RelaunchViewModel>()

    override fun provideViewModel(): BasePremiumViewModel = viewModel
}
