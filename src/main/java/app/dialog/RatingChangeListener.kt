/*
 * Whenever the rating changes, from the user or not, reports to onRate whether the rating is above
 * 3 and then cancels. For example, 3.5 or 4 gives true and 3.0 gives false.
 */
package app.dialog

import android.widget.RatingBar

class RatingChangeListener(
    val dialog: RatingDialog
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        dialog.run {
            onRate(rating > 3.0f)
            cancel()
        }
    }
}
