package app.response

/**
 * The user's record on the server (level, premium state), read and written by the rating flow.
 */
interface RatingRepository
