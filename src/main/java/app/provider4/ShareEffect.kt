/*
 * Share effects: open an app with an optional uri, pass share arguments, or dismiss.
 */
package app.provider4

import app.share.di2.CustomShareArgs

sealed class ShareEffect {
    class OpenAppEffect(val type: ShareAction, val uri: String?) : ShareEffect()
    class ShareParameterEffect(val parameter: CustomShareArgs) : ShareEffect()
    object DismissEffect : ShareEffect()
}
