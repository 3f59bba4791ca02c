package app.types

import javax.lang.model.type.TypeMirror
import javax.lang.model.util.SimpleTypeVisitor7

/**
 * The visitor overrides no method, so every type kind takes the default action.
 */
fun TypeMirror.resolve(): TypeMirror = accept(object : SimpleTypeVisitor7<TypeMirror, Void?>() {
    override fun defaultAction(e: TypeMirror, p: Void?): TypeMirror = e
}, null)
