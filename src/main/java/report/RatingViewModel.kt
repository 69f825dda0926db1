/*
 * Exposes a RatingHolder to its screens as a view model property.
 */
package report

import androidx.lifecycle.ViewModel
import app.injection.RatingHolder

class RatingViewModel(
    val ratingUseCase: RatingHolder
) : ViewModel()
