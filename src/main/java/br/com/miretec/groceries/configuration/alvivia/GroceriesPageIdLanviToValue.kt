/*
 * Holds a page id string, defaulting to a fixed UUID-form value.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesPageIdLanviToValue(val pageId: String = "2f965b24-d690-4abf-883d-fab9ae1dd835")
