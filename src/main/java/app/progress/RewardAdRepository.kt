package app.progress

/**
 * Repository of the rewarded-ad state. The graph builds it without dependencies and calls nothing
 * on it yet.
 */
class RewardAdRepository
