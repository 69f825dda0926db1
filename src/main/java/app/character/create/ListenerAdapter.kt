/*
 * Adapts a target to three listener interfaces. An activity result restarts
 * CreateCharacterFragment's service with the current ad setting, while task completion and task
 * success call target as a one-argument function.
 */
package app.character.create

import androidx.activity.result.ActivityResultCallback
import app.ads.PremiumAdsHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment

class ListenerAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    ActivityResultCallback<Any?>, OnSuccessListener<Any?>, OnCompleteListener<Any?> {

    override fun onActivityResult(result: Any?) {
        val enabled = PremiumAdsHelper.canShowAds()
        (target as CreateCharacterFragment).startService(enabled)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        // Only the success flag is passed on, not the task's result or exception.
        val isSuccessful = task.isSuccessful
        (target as (Any?) -> Any?).invoke(isSuccessful)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}
