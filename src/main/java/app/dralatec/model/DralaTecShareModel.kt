/*
 * Immutable holder for an optional image URI plus the message and title to share.
 */
package app.dralatec.model

import android.net.Uri

data class DralaTecShareModel(val shareImageUri: Uri?, val shareMessage: String, val shareTitle: String)
