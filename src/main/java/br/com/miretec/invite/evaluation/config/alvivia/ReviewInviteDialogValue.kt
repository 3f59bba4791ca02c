/*
 * Keep-annotated holder for one flag, disabled unless given true.
 */
package br.com.miretec.invite.evaluation.config.alvivia

import androidx.annotation.Keep

@Keep
class ReviewInviteDialogValue(val isEnabled: Boolean = false)
