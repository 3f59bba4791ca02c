/*
 * Enumerates the points from which help is entered, covering account, order, waiting, two-factor
 * PIN, payment and deep link flows.
 */
package app.help2

enum class HelpEntryPoint {
    ME,
    WAITING,
    WAITING_CANCEL_ORDER,
    ORDER_DETAILS_HEADER,
    ORDER_DETAILS_COMPONENT,
    ORDER_LIST,
    REPORT_CHAT,
    ACCOUNT_DATA_COPY,
    TWO_FA_TEMPORARY_BLOCKED_PIN,
    TWO_FA_PERMANENT_BLOCKED_PIN,
    TWO_FA_FORGOT_PIN,
    CLUB,
    IFOOD_CARD,
    PAYMENT,
    WAITING_PAYMENT,
    WAITING_DECLINED_PIX,
    DEEP_LINK
}
