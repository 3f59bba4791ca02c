/*
 * Driver rating outcomes, each carrying the label sent in evaluation events.
 */
package app.factory.state

enum class Evaluation constructor(
    val value: String
) {
    LIKED("Liked"),
    DISLIKED("Disliked")
}
