package viewholder

import catalog.carousel.ui.BindingViewHolder

/**
 * The search option rows' base holder: the binding view holder of the catalog carousels.
 */
typealias BaseSearchOptionViewHolder<T, VB> = BindingViewHolder<T, VB>
