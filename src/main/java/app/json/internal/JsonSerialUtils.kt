/*
 * Helpers that resolve serial descriptors against a serializers module and choose how a
 * descriptor's structure is written as JSON. selectWriteMode runs unwrapDescriptor on a map's key
 * descriptor, so contextual and inline key types are judged by the descriptor they stand for
 * rather than by their wrapper.
 */
package app.json.internal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.getContextualDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Contextual descriptors are looked up in the module repeatedly until a non-contextual one
 * appears. A contextual descriptor with no registration is returned as it is. An inline descriptor
 * yields its element 0, and the loop stops there.
 */
internal fun SerialDescriptor.unwrapDescriptor(module: SerializersModule): SerialDescriptor {
    var current = this
    while (true) {
        when {
            current.kind == SerialKind.CONTEXTUAL -> {
                current = module.getContextualDescriptor(current) ?: return current
            }
            current.isInline -> return current.getElementDescriptor(0)
            else -> return current
        }
    }
}

@OptIn(ExperimentalSerializationApi::class)
internal fun Json.selectWriteMode(desc: SerialDescriptor): WriteMode {
    return when (desc.kind) {
        is PolymorphicKind -> WriteMode.POLY_OBJ
        StructureKind.LIST -> WriteMode.LIST
        // For example, Map<String, Int> has a PrimitiveKind.STRING key and is written as MAP. A
        // data-class key has kind CLASS, so it is written as LIST when allowStructuredMapKeys is
        // on and throws otherwise.
        StructureKind.MAP -> {
            val mapKeyDesc = desc.getElementDescriptor(0).unwrapDescriptor(serializersModule)
            val keyKind = mapKeyDesc.kind
            when {
                keyKind is PrimitiveKind -> WriteMode.MAP
                keyKind === SerialKind.ENUM -> WriteMode.MAP
                configuration.allowStructuredMapKeys -> WriteMode.LIST
                else -> throw InvalidMapKeyKindException(mapKeyDesc)
            }
        }
        else -> WriteMode.OBJ
    }
}
