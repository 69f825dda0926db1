package app.progress

/**
 * Repository of the characters opened from rewards (open_characters_from_reward). The graph builds
 * it without dependencies and calls nothing on it yet.
 */
class SelectCharactersRepository
