/*
 * Turns a payment configuration response into a model holding the company's id and name plus its
 * form fields. mapFrom builds the company and passes the fields to mapFields, which picks an open
 * text field or a dropdown for each entry. For dropdowns, mapOptions builds the choices and
 * findDefaultOption picks the preselected one, and both create values through mapOption.
 */
package app.mapping.office

import app.core.mapping.Mapper
import br.com.miretec.enterprise.office.data.model.response.OfficeComponentOptionsResponse
import br.com.miretec.enterprise.office.data.model.response.OfficeFieldResponse
import br.com.miretec.enterprise.office.data.model.response.OfficePaymentConfigsResponse
import office.model.OfficeCompanyModel
import office.model.OfficeField
import office.model.OfficeFieldValue
import office.model.OfficePaymentConfigsModel

class PaymentConfigMapper : Mapper<OfficePaymentConfigsResponse, OfficePaymentConfigsModel> {

    /**
     * A plain default string becomes a value whose id and label are both that string, so "Cash"
     * gives id "Cash" and label "Cash". A null default stays null, and the field has no default.
     */
    private fun mapDefaultOption(defaultValue: String?): OfficeFieldValue? {
        return if (defaultValue != null) {
            OfficeFieldValue(id = defaultValue, label = defaultValue)
        } else {
            null
        }
    }

    private fun mapFields(fieldsResponse: List<OfficeFieldResponse>): List<OfficeField> {
        return fieldsResponse.map {
            val mOption = it.component.options
            // A dropdown is built only when the type is exactly "DROPDOWN" and options are
            // present. A DROPDOWN with null options, and every other type, falls back to an open
            // text field, as does the final else branch.
            if (it.component.type == "TEXT") {
                OfficeField.OpenTextField(
                    id = it.id,
                    label = it.label,
                    isRequired = it.isRequired,
                    position = it.position,
                    defaultValue = mapDefaultOption(it.defaultValue),
                    isMultiline = it.component.isMultiline
                )
            } else if (it.component.type == "DROPDOWN" && mOption != null) {
                // The dropdown's default comes from the option flagged as selected. The field's
                // own defaultValue is not used on this path.
                OfficeField.DropDownField(
                    id = it.id,
                    label = it.label,
                    isRequired = it.isRequired,
                    position = it.position,
                    defaultValue = findDefaultOption(mOption),
                    dropdownOptions = mapOptions(mOption)
                )
            } else {
                OfficeField.OpenTextField(
                    id = it.id,
                    label = it.label,
                    isRequired = it.isRequired,
                    position = it.position,
                    defaultValue = mapDefaultOption(it.defaultValue),
                    isMultiline = it.component.isMultiline
                )
            }
        }
    }

    private fun findDefaultOption(optionsResponse: List<OfficeComponentOptionsResponse>): OfficeFieldValue? {
        // Picks the first option whose isSelected is exactly true, so null or false counts as
        // unselected. With flags [null, true, true] the second option wins, and with no match the
        // default is null.
        val defaultOptionResponse = optionsResponse.find {
            it.isSelected == true
        }
        return defaultOptionResponse?.run {
            mapOption(this)
        }
    }

    private fun mapOptions(optionsResponse: List<OfficeComponentOptionsResponse>): List<OfficeFieldValue> {
        return optionsResponse.map { optionResponse ->
            mapOption(optionResponse)
        }
    }

    /**
     * The option's value becomes the label, while its id is kept as the id.
     */
    private fun mapOption(optionResponse: OfficeComponentOptionsResponse): OfficeFieldValue {
        return OfficeFieldValue(
            id = optionResponse.id,
            label = optionResponse.value
        )
    }

    override fun mapFrom(from: OfficePaymentConfigsResponse): OfficePaymentConfigsModel {
        val company = OfficeCompanyModel(id = from.company.id, name = from.company.name)
        val fields = mapFields(from.fields)
        return OfficePaymentConfigsModel(company, fields)
    }

}
