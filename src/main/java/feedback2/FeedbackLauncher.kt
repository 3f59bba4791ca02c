/*
 * Declares a call that shows feedback from a title, options, description and recommended contents.
 */
package feedback2

interface FeedbackLauncher {
    fun show(
        title: String,
        options: List<String>,
        description: String,
        recommendedContents: List<String>
    )
}
