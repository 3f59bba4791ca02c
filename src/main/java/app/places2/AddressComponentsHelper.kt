/*
 * Looks up an address component by type tag and returns the first match's short or long name, or
 * null when none matches.
 */
package app.places2

import com.google.android.libraries.places.api.model.AddressComponents

internal fun AddressComponents.findComponent(component: String, shortName: Boolean = false) =
    asList().find { it.types.contains(component) }?.let { if (shortName) it.shortName else it.name }

internal fun AddressComponents.getComponent(
    component: String,
    shortName: Boolean
) = findComponent(component, shortName)
