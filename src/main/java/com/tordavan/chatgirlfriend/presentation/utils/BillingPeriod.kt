package com.tordavan.chatgirlfriend.presentation.utils

/**
 * The billing period of a subscription product, as read from its ISO 8601 period; Unknown when
 * the period is missing or unusual.
 */
enum class BillingPeriod {
    Week,
    Month,
    Year,
    Unknown,
}
