package app.response

/**
 * States of a subscription check or restore: pending until Caltalia answers, then active,
 * inactive or error.
 */
sealed interface SubscriptionStatus

object SubscriptionPending : SubscriptionStatus

object SubscriptionActive : SubscriptionStatus

object SubscriptionInactive : SubscriptionStatus

object SubscriptionError : SubscriptionStatus
