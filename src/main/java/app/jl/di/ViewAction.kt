/*
 * Events the CSAT review screen sends to CsatReviewViewModel; every action except Dismiss carries
 * the screen arguments.
 */
package app.jl.di

import csat.ui.CsatReviewArgs

sealed class ViewAction {
  data class Init(val args: CsatReviewArgs) : ViewAction()

  data class RatingChanged(val rating: Int, val args: CsatReviewArgs) : ViewAction()

  data class SubmitCsat(val args: CsatReviewArgs) : ViewAction()

  object Dismiss : ViewAction()
}
