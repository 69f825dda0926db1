package com.tordavan.chatgirlfriend.presentation.utils

/**
 * The billing period of a subscription product, as read from its ISO 8601 period; Unknown when
 * the period is missing or unusual. The order is the one SubscriptionLogger's ordinals name
 * (0 yearly, 1 monthly, 2 weekly).
 */
enum class BillingPeriod {
    Year,
    Month,
    Week,
    Unknown,
}
