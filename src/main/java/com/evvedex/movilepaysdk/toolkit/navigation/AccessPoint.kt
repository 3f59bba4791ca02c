package com.evvedex.movilepaysdk.toolkit.navigation

/**
 * Where the user entered a wallet flow from; analytics turn each entry into its report label.
 */
enum class AccessPoint {
    USER_AREA,
    DEEP_LINK,
    SUCCESS_SCREEN,
    SUCCESS_SCREEN_DELIVERY,
    HOME_SHORTCUT,
    LOCAL_PUSH,
    HOME,
    QR_CODE_SCAN,
    QR_PRICE_INPUT,
    QR_TRANSACTIONS_LIST,
    BALANCE_TRANSACTIONS_LIST,
    EMPTY_STATE,
    IFOOD_CARD_QR_SCAN,
    IFOOD_CARD_INPUT,
    IFOOD_CARD_VALIDATION,
    IFOOD_CARD_CONFIRMATION,
    PAYMENT_DETAILS,
    ONBOARDING,
    REWARDS_DASHBOARD,
    QR_CODE_DELIVERY_SCAN,
    QR_CODE_DELIVERY_INPUT,
    HOME_INDOOR,
    EXTERNAL_SHORTCUT,
    CHECKOUT_DEFAULT,
    CHECKOUT_DELIVERY,
    WAITING
}
