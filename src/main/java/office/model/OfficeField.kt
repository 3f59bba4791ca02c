/*
 * Models the input fields of an office form as two sealed kinds: a drop-down with a fixed option
 * list and an open text field. Both share id, required flag and optional default value through the
 * base, and each adds a label and a position. Each kind defines its own equality, hash and text
 * form over all its properties, so two fields match only when every property matches, including
 * option order.
 */
package office.model

sealed class OfficeField {
    abstract val id: String
    abstract val isRequired: Boolean
    /**
     * Null means the field starts with no preset value.
     */
    abstract val defaultValue: OfficeFieldValue?

    class DropDownField(
        override val id: String,
        val label: String,
        override val isRequired: Boolean,
        val position: Int,
        override val defaultValue: OfficeFieldValue?,
        val dropdownOptions: List<OfficeFieldValue>
    ) : OfficeField() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A DropDownField never equals an OpenTextField, even with identical shared
            // properties, since this type check fails first.
            if (other !is DropDownField) return false

            if (id != other.id) return false
            if (label != other.label) return false
            if (isRequired != other.isRequired) return false
            if (position != other.position) return false
            if (defaultValue != other.defaultValue) return false
            if (dropdownOptions != other.dropdownOptions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + label.hashCode()
            // The Boolean is folded in as 1 or 0.
            result = 31 * result + (if (isRequired) 1 else 0)
            result = 31 * result + position
            // A null default contributes 0, matching equals, where two null defaults compare
            // equal.
            result = 31 * result + (defaultValue?.hashCode() ?: 0)
            // The list hash uses each option's hashCode, which OfficeFieldValue derives from id
            // and label.
            result = 31 * result + dropdownOptions.hashCode()
            return result
        }

        override fun toString(): String {
            // The text form is prefixed FieldDropDown rather than the class name.
            return "FieldDropDown(id=$id, label=$label, " +
                    "isRequired=$isRequired, position=$position, " +
                    "defaultValue=$defaultValue, dropdownOptions=$dropdownOptions)"
        }
    }

    /**
     * isMultiline is nullable, so a field can leave it unset, which is distinct from false.
     */
    class OpenTextField(
        override val id: String,
        val label: String,
        override val isRequired: Boolean,
        val position: Int,
        override val defaultValue: OfficeFieldValue?,
        val isMultiline: Boolean?
    ) : OfficeField() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenTextField) return false

            if (id != other.id) return false
            if (label != other.label) return false
            if (isRequired != other.isRequired) return false
            if (position != other.position) return false
            if (defaultValue != other.defaultValue) return false
            if (isMultiline != other.isMultiline) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + (if (isRequired) 1 else 0)
            result = 31 * result + position
            result = 31 * result + (defaultValue?.hashCode() ?: 0)
            // An unset isMultiline contributes 0 to the hash.
            result = 31 * result + (isMultiline?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The text form is prefixed FieldOpenText rather than the class name.
            return "FieldOpenText(id=$id, label=$label, " +
                    "isRequired=$isRequired, position=$position, " +
                    "defaultValue=$defaultValue, isMultiline=$isMultiline)"
        }
    }
}
