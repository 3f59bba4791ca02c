/*
 * Gathers the eight chat callback interfaces so one object can serve every item view.
 */
package app.chat.ui2

interface ChatItemListener :
    TextMessageListener,
    PrimaryActionListener,
    RetryListener,
    AlbumListener,
    ItemSummaryListener,
    MediaMessageListener,
    LinkListener,
    ButtonMessageListener
