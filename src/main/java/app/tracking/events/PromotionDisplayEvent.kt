package app.tracking.events

/**
 * Ways a promotion is displayed, each with its event string, e.g. SNACK_BAR as "snackbar".
 */
enum class PromotionDisplayEvent(val eventValue: String){
    SNACK_BAR("snackbar"),
    BANNER("banner"),
    STAMP("stamp"),
}
