/*
 * Replacement modes with a lenient text parser.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class ReplacementOptionMode {

    STORE_CHOOSE_OTHER_ITEMS,
    STORE_CONTACT_CUSTOMER,
    STORE_REMOVE_ITEMS,
    UNKNOWN;

    companion object {

        /**
         * Exact, case-sensitive name match; any other string, lowercase ones included, yields
         * UNKNOWN rather than throwing as valueOf does.
         */
        fun parse(mode: String): ReplacementOptionMode {
            values().forEach { replacementOptionMode ->
                if (replacementOptionMode.name == mode) {
                    return replacementOptionMode
                }
            }
            return UNKNOWN
        }

    }

}
