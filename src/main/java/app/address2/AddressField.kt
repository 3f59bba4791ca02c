package app.address2

/**
 * The definition of all needed fields for Address forms.
 */
enum class AddressField {
    /**
     * Order matters wherever values are iterated or compared by ordinal.
     */
    CITY,
    STATE,
    NEIGHBORHOOD,
    STREET,
    NUMBER,
    REFERENCE,
    COMPLEMENT
}
