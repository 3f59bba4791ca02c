/*
 * Internal contract for the catalog test variant name and two cardstack catalog enable flags.
 */
package h21

internal interface RemoteConfigService {
    val catalogTestVariantName: String

    val isCardstackCatalogEnabledByEnvironment: Boolean
    val isCardstackCatalogEnabled: Boolean
}
