package com.tordavan.chatgirlfriend.presentation.utils

/**
 * The billing configuration a paywall screen keeps; the screens read nothing from it yet.
 */
class BillingUtils
