/*
 * Binds an optional ContextMessage to the promo tag views of a merchant card. bindPromo hides the
 * group when there is no message. Otherwise applyContextStyle sets the icon, tint and text color,
 * and showText fills the text and makes the group visible. Loyalty messages are then hidden again
 * when the loyalty tag flag is off.
 */
package app.promo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.colors.applyGrayscale
import app.colors.restoreColor
import app.dynamiccontent.DynamicContentConfig
import app.imageload.ContextMessage
import app.payment2.ImageUrl
import app.resources.AppResources
import ui.image.loader.loadUrlOfType

class PromoCardBinder(dynamicContentConfigService: DynamicContentConfig){
    /**
     * Read from config once on the first bind and reused for every later bind on this instance.
     */
    private val dynamicFlag by lazy{dynamicContentConfigService.isLoyaltyTagEnabled()}
    fun bindPromo(
        contextMessage: ContextMessage?,
        promoText: TextView,
        promoImage: ImageView,
        contextMessageGroup: Group,
        contextMessageView: View,
        merchantIsInactive: Boolean
    ){
        if (contextMessage != null) {
            // Clears any previous drawable before styling, so a reused view keeps no old icon.
            promoImage.setImageDrawable(null)
        
            promoText.applyContextStyle(
                tagView = contextMessageView,
                contextMessage = contextMessage,
                isInactiveCard = merchantIsInactive,
                icon = promoImage,
                backgroundImage = contextMessage.icon
            )
            promoText.showText(contextMessageGroup, contextMessage.message)
            // Has to run after showText, which always makes the group visible; this step then
            // hides it for Loyalty messages when the flag is off.
            if (!dynamicFlag && contextMessage is ContextMessage.Loyalty) {
                contextMessageGroup.visibility = View.GONE
            }
        } else {
            contextMessageGroup.visibility = View.GONE
            return
        }
    }
    private fun TextView.showText(group: Group, text: String?) {
        this.text = text
        group.visibility = View.VISIBLE
    }

    private fun TextView.applyContextStyle(
        tagView: View,
        contextMessage: ContextMessage,
        isInactiveCard: Boolean,
        icon: ImageView,
        backgroundImage: ImageUrl?
    ) {
        val ctx = tagView.context

        if (backgroundImage != null) {
            icon.loadUrlOfType(
                urlType = backgroundImage.imageUrlType,
                baseUrl = backgroundImage.baseUrl,
                provider = backgroundImage.provider
            )
        } else {
            icon.setImageDrawable(null)
        }

        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource. If the drawable is null, the apply block is skipped, alpha
        // and text color stay unchanged and the background is cleared.
        val background = ContextCompat.getDrawable(ctx, AppResources.CardResources.PROMO_BACKGROUND)?.mutate()?.apply {
            // Inactive cards get the promo tint on background and text, 0.1 alpha on the whole tag
            // and a grayscale icon; active cards get full alpha, the message's own colors and the
            // icon color restored.
            if (isInactiveCard) {
                setTint(ContextCompat.getColor(ctx, AppResources.ColorRes.PROMO_TINT))
                tagView.alpha = 0.1f
                this@applyContextStyle.setTextColor(ContextCompat.getColor(ctx, AppResources.ColorRes.PROMO_TINT))
                icon.applyGrayscale()
            } else {
                tagView.alpha = 1.0f
                setTint(ContextCompat.getColor(ctx, contextMessage.tintColorRes))
                this@applyContextStyle.setTextColor(
                    ContextCompat.getColor(ctx, contextMessage.textColorRes)
                )

                icon.restoreColor()
            }
        }

        tagView.background = background
    }
}
