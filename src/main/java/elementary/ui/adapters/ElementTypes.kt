/*
 * Returns the banner, spacer and header element classes as KClass<out Element>, the form of value
 * that ElementAdapterFactory.createPolymorphicAdapter takes in its element map.
 */
package elementary.ui.adapters

import br.com.miretec.elementaryui.framework.element.models.BannerElement
import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.HeaderElement
import br.com.miretec.elementaryui.framework.element.models.SpacerElement
import kotlin.reflect.KClass

object ElementTypes {
    fun bannerType(): KClass<out Element> = BannerElement::class
    fun spacerType(): KClass<out Element> = SpacerElement::class
    fun headerType(): KClass<out Element> = HeaderElement::class
}
