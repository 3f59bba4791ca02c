/*
 * Holds a count that may be null, plus whether a reaction was made.
 */
package social.model

sealed class ReactionCount(val count: Long?, val isReacted: Boolean) {
    class ReactionCountValue(count: Long?, isReacted: Boolean) : ReactionCount(count, isReacted)
}
