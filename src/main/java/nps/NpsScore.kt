/*
 * Classifies a 0–10 rating into NPS categories: 0–6 detractor, 7–8 neutral, 9–10 promoter; any
 * other value, negative or above 10, gives NOT_SET.
 */
package nps

enum class NpsScore {

    NOT_SET,
    DETRACTOR,
    NEUTRAL,
    PROMOTER;

    companion object {
        private val detractorRange = 0..6
        private val neutralRange = 7..8
        private val promoterRange = 9..10

        fun fromRate(rate: Int): NpsScore {
            return when (rate) {
                in detractorRange -> DETRACTOR
                in neutralRange -> NEUTRAL
                in promoterRange -> PROMOTER
                else -> NOT_SET
            }
        }
    }
}
