/*
 * Selects which document masks a flavor returns; ALL requests the combined set.
 */
package config.flavor

enum class DocumentType { PERSONAL, BUSINESS, ALL }
