package app.review.upvote

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.ratings.R

/**
 * A review's upvote toggle: each tap flips the state and hands the new state to onUpvoteChanged.
 */
@Composable
fun UpvoteButton(isUpvoted: Boolean, onUpvoteChanged: (Boolean) -> Unit) {
    var upvoted by remember(isUpvoted) { mutableStateOf(isUpvoted) }
    TextButton(onClick = {
        upvoted = !upvoted
        onUpvoteChanged(upvoted)
    }) {
        Text(text = stringResource(if (upvoted) R.string.review_upvoted_button else R.string.review_upvote_button))
    }
}
