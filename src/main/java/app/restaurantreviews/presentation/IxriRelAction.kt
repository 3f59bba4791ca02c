package app.restaurantreviews.presentation

import app.review.upvote.IxriRelRequest

/**
 * The upvote tap that review cards dispatch to the reviews screen.
 */
typealias IxriRelAction = IxriRelRequest
