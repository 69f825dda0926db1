/*
 * Injected holder that only exposes the RatingRepository it receives.
 */
package app.injection

import app.response.RatingRepository
import javax.inject.Inject

class RatingHolder @Inject constructor(
    val ratingRepository: RatingRepository
)
