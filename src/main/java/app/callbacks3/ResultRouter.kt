package app.callbacks3

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.config.RemoteConfig
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import navigation.MainDirections

/**
 * Fragment results the home screen listens for. Kind 1: "RESULT_REOPEN_DAILY_DIALOG" opens the
 * daily bonus again, in the variant remote config picks (1 = the first dialog).
 */
class ResultRouter(private val fragment: NewMainFragment, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (kind == 1 && requestKey == "RESULT_REOPEN_DAILY_DIALOG") {
            if (RemoteConfig.RemoteConfigReader.dailyBonusType == 1L) {
                fragment.navigationMain(MainDirections.toDailyBonus(7))
            } else {
                fragment.navigationMain(MainDirections.toDailyBonusAlt(7))
            }
        }
    }
}
