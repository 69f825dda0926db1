package app.response

/**
 * Caltalia purchase state used when a level unlock depends on a purchase.
 */
interface CaltaLiaPurchaseRepository
