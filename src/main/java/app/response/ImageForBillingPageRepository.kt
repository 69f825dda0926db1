package app.response

/**
 * The image shown on a paywall page.
 */
interface ImageForBillingPageRepository
