/*
 * Dispatches each FilterAction to the matching FilterNavigation call. Six cases open pickers
 * through the supplied child fragment manager and pass the section id last. The full filter screen
 * instead maps the page origin to a FilterScreen through FilterContextMapper and also receives the
 * store and the view reference id. The handler holds no state of its own, so each call depends
 * only on its arguments.
 */
package app.filter.dispatch

import androidx.fragment.app.FragmentManager
import app.catalog.context.PageOrigin
import filter.api.FilterNavigation
import app.payment.waiting.WaitingPaymentStore
import app.ui.asExhaustive

class FilterActionNavigator(
    private val filterNavigator: FilterNavigation,
    private val filterContextMapper: FilterContextMapper
) : FilterActionHandler {

    /**
     * Every case runs a block on the action so its properties read unqualified. Argument order
     * differs between navigator calls; for example, sort passes the selected option before the
     * option list.
     */
    override fun handle(
        action: FilterAction,
        childFragmentManager: FragmentManager,
        filterable: WaitingPaymentStore,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    ) = when (action) {
        is FilterAction.OpenSortOptions -> {
            action.run {
                filterNavigator.showSortOptions(
                    childFragmentManager, sortSelected, sortFilters, sectionId
                )
            }
        }

        is FilterAction.OpenFilterScreen -> {
            // Only this branch ignores childFragmentManager and instead uses filterable,
            // dynamicContentContext and viewReferenceId.
            action.run {
                filterNavigator.showFilter(
                    sectionId,
                    filterContextMapper.toScreenContext(dynamicContentContext),
                    selectedFilters,
                    filterable,
                    filterBar,
                    viewReferenceId
                )
            }
        }

        is FilterAction.OpenDistanceOptions -> {
            action.run {
                filterNavigator.showDistanceFilter(
                    childFragmentManager, filterOption, selectedValue, sectionId,
                )
            }
        }

        is FilterAction.OpenMultiSelectFilterOptions -> {
            action.run {
                filterNavigator.showMultiSelectFilterOption(
                    childFragmentManager, selected, options, sectionId
                )
            }
        }

        is FilterAction.OpenSingleSelectionFilterOptions -> {
            action.run {
                filterNavigator.showSingleFilterOption(
                    childFragmentManager, selected, options, sectionId
                )
            }
        }

        is FilterAction.OpenTotalPriceOptions -> {
            action.run {
                filterNavigator.showTotalPriceFilter(
                    childFragmentManager, filterOption, selectedValue, sectionId
                )
            }
        }

        is FilterAction.OpenDeliveryTimeFilterOptions -> {
            action.run {
                filterNavigator.showDeliveryTimeFilter(
                    childFragmentManager, filterOption, selectedValue, sectionId
                )
            }
        }
    }.asExhaustive

}
