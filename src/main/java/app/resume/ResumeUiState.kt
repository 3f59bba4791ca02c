/*
 * Four states that ResumeViewModel maps onto its loading, progress, result and error flags.
 */
package app.resume

enum class ResumeUiState {
    LOADING,
    SUCCESS,
    ERROR,
    PROCESSING
}
