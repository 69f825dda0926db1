package app.alvorix

// Looks up the character whose id equals the current character count.
internal suspend fun CreateGirlViewModel.loadLastCharacter() = run {
        // Finds the newest character only if ids run from 1 without gaps.
        val count = useCase.countCharacters()
        // The onboarding stores its girl's id (5000) under ID_ONBOARDING_GIRL; that id wins when set.
        useCase.getCharacterById(analytics.AnalyticsLogger.getInt(count ?: 0, "ID_ONBOARDING_GIRL"))
}
