// Stand-in for Play Core's com.google.android.play.core.review.ReviewInfo (Play in-app review library, not served): the token of one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
