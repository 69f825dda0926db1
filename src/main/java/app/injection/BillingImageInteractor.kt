/*
 * Holds the billing-page image repository it is given and declares no behavior.
 */
package app.injection

import app.response.ImageForBillingPageRepository

class BillingImageInteractor(val imageForBillingPageRepository: ImageForBillingPageRepository) {

}
