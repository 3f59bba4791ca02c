/*
 * Maps field-rule responses onto AddressFieldsRules for seven fixed keys, producing a rule only
 * when the matching response has both a label and a required flag.
 */
package app.address.rules

import br.com.miretec.address.data.datasource.response.AddressFieldsRulesResponse
import br.com.miretec.core.address.data.AddressFieldRule
import br.com.miretec.core.address.data.AddressFieldsRules

fun findFieldRule(fieldsRules: List<AddressFieldsRulesResponse>, key: String): AddressFieldRule? {
    // The first exact key match wins, and any later duplicates are ignored.
    val relevantRule = fieldsRules.find { it.key == key }
    val label = relevantRule?.localizedLabel
    val required = relevantRule?.required

    // For example, label "City" with required null gives null, not a rule.
    return if (label != null && required != null) {
        AddressFieldRule(
            label = label,
            required = required
        )
    } else {
        null
    }
}

fun List<AddressFieldsRulesResponse>.toAddressFieldsRules(): AddressFieldsRules {
    // The list is scanned once per field, and any key absent from it leaves that field null.
    return AddressFieldsRules(
        city = findFieldRule(this, "city"),
        state = findFieldRule(this, "state"),
        streetName = findFieldRule(this, "streetName"),
        streetNumber = findFieldRule(this, "streetNumber"),
        neighborhood = findFieldRule(this, "neighborhood"),
        complement = findFieldRule(this, "complement"),
        reference = findFieldRule(this, "reference")
    )
}
