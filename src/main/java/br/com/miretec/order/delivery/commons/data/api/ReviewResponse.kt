package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.OrderReview
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/***
Example:

{
  "score": 5.0,
  "comment": "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
  "reply": "Nam varius eros sed congue gravida.",
  "reviewedAt": "2018-10-12T00:00:00"
}

*/
@JsonClass(generateAdapter = true)
data class ReviewResponse(
  @Json(name = "score")
  val score: Double,
  @Json(name = "comment")
  val comment: String?,
  @Json(name = "reply")
  val reply: String?,
  @Json(name = "reviewedAt")
  val reviewedAt: String
) {
  /**
   * reviewedAt is dropped here; the review carries only score, comment and reply.
   */
  fun toReview() = OrderReview(score, comment, reply)
}
