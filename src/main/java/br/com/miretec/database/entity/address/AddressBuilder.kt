package br.com.miretec.database.entity.address

// Uses the "CO" builder when one exists, otherwise falls back to the Brazilian one.
fun AddressEntity.buildAddress(): String {
    // The BRAZIL builder is used only when no entry has country "CO", so the result does not
    // depend on the address's own country.
    return ADDRESS_BUILDER.values()
            .find { it.country == "CO" }
            ?.builder
            ?.invoke(this)
            ?: ADDRESS_BUILDER.BRAZIL.builder.invoke(this)
}
