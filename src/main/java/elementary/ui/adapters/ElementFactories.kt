/*
 * Supplies a new banner, header or spacer view factory on each call, each typed only as
 * ElementViewFactory.
 */
package elementary.ui.adapters

import element.factory.BannerElementFactory
import element.factory.ElementViewFactory
import element.factory.HeaderElementFactory
import element.factory.SpacerElementFactory

object ElementFactories {
    fun bannerFactory(): ElementViewFactory = BannerElementFactory()
    fun headerFactory(): ElementViewFactory = HeaderElementFactory()
    fun spacerFactory(): ElementViewFactory = SpacerElementFactory()
}
