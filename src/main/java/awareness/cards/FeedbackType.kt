/*
 * Lists the feedback values a carousel feedback entry can hold: like, dislike or none.
 */
package awareness.cards

enum class FeedbackType {
    LIKE,
    DISLIKE,
    NONE;
}
