/*
 * Public kinds of in-app message, including HTML variants and CONTROL.
 */
package app.common.enums

enum class InAppMessageType {
    SLIDEUP,

    MODAL,

    FULL,

    HTML_FULL,

    HTML,

    CONTROL
}
