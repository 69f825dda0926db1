package app.response

/**
 * Purchases made through Caltalia; AppStateRepository keeps the application and the purchase
 * state flow.
 */
interface PurchaseRepository : CaltaLiaPurchaseRepository
