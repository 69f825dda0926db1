package app.alvorix

// Looks up the character whose id equals the current character count.
internal suspend fun CreateGirlViewModel.loadLastCharacter() = run {
        // Finds the newest character only if ids run from 1 without gaps.
        val count = useCase.countCharacters()
        useCase.getCharacterById(count ?: 0)
}
