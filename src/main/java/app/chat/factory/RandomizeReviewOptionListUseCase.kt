package app.chat.factory

/**
 * Puts review options in a random order, so no option gets picked more for being listed first.
 */
class RandomizeReviewOptionListUseCase {
    operator fun <T> invoke(options: List<T>): List<T> = options.shuffled()
}
