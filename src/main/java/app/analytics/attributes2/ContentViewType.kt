/*
 * Names the three kinds of content view that ContentViewEventAttributes can report.
 */
package app.analytics.attributes2

enum class ContentViewType {
    CONTENT_VIEW,
    CONTENT_VIEW_GROCERIES_PRODUCT,
    CONTENT_VIEW_GROCERIES_HOME
}
