/*
 * Saves the draft, then raises the created-girls counter by one.
 */
package selvolor

import app.util.AppPreferences

 suspend fun OnboardingViewModel.saveGirl() {
    // Removes every "ava1.jpg", so ".../g3/ava1.jpg" becomes ".../g3/".
    val avatarUrl = alvoRix.avatarUrl.replace("ava1.jpg", "")
    alvoRix.imageUrl = avatarUrl
    useCase.saveGirl(alvoRix)
    val createdGirlsCount = AppPreferences.PreferenceAccessor.getCreatedGirlCount()
    AppPreferences.PreferenceAccessor.setCreatedGirlCount(createdGirlsCount + 1)
}
