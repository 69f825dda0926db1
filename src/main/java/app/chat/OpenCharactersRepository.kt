package app.chat

/**
 * Characters opened from a reward (open_characters_from_reward). Its callers use no member yet.
 */
interface OpenCharactersRepository
