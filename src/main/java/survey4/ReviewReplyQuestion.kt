/*
 * Models a question titled by userComment.second, with no subtitle, options or answer;
 * restaurantReply may be null.
 */
package survey4

class ReviewReplyQuestion(
    id: String,
    visibilityDependencies: List<Dependency>,
    questionRequiredDependencies: List<Dependency>,
    visible: Boolean,
    required: Boolean,
    val userComment: Pair<String, String>,
    val restaurantReply: Pair<String, String>?
) : Question(id, userComment.second, null, emptyList(), emptyList(), visibilityDependencies, questionRequiredDependencies, visible, required)
