/*
 * Contract for computing a user's home test variant from location and context; the shown
 * implementations store the result instead of returning it.
 */
package app.di.session5

interface HomeTestVariantCalculator {
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        homeTestVariantContext: Map<String, String?>,
    )
}
