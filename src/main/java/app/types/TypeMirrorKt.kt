package app.types

import javax.lang.model.type.TypeMirror
import javax.lang.model.util.SimpleTypeVisitor7

/**
 * The visitor overrides only defaultAction, which returns the type itself, so every type kind resolves to itself.
 */
fun TypeMirror.resolve(): TypeMirror = accept(object : SimpleTypeVisitor7<TypeMirror, Void?>() {
    override fun defaultAction(e: TypeMirror, p: Void?): TypeMirror = e
}, null)
