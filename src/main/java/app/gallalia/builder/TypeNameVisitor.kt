/*
 * Turns any javax.lang.model TypeMirror into a display string by returning the mirror's own
 * toString for every kind the Java 8 visitor defines, so the exact text depends on the compiler's
 * TypeMirror implementation. The Unit parameter is ignored, so callers may pass null.
 */
package app.gallalia.builder

import javax.lang.model.type.ArrayType
import javax.lang.model.type.DeclaredType
import javax.lang.model.type.ErrorType
import javax.lang.model.type.ExecutableType
import javax.lang.model.type.IntersectionType
import javax.lang.model.type.NoType
import javax.lang.model.type.NullType
import javax.lang.model.type.PrimitiveType
import javax.lang.model.type.TypeVariable
import javax.lang.model.type.UnionType
import javax.lang.model.type.WildcardType
import javax.lang.model.util.AbstractTypeVisitor8

@Suppress("RedundantVisibilityModifier")
internal object TypeNameVisitor : AbstractTypeVisitor8<String, Unit>() {

    override fun visitPrimitive(t: PrimitiveType, p: Unit?): String = t.toString()

    override fun visitNull(t: NullType, p: Unit?): String = t.toString()

    override fun visitArray(t: ArrayType, p: Unit?): String = t.toString()

    override fun visitDeclared(t: DeclaredType, p: Unit?): String = t.toString()

    override fun visitError(t: ErrorType, p: Unit?): String = t.toString()

    override fun visitTypeVariable(t: TypeVariable, p: Unit?): String = t.toString()

    override fun visitWildcard(t: WildcardType, p: Unit?): String = t.toString()

    /**
     * Method and constructor signatures go through the same toString path, so callers get no
     * separate handling of parameters or return types.
     */
    override fun visitExecutable(t: ExecutableType, p: Unit?): String = t.toString()

    override fun visitNoType(t: NoType, p: Unit?): String = t.toString()

    override fun visitUnion(t: UnionType, p: Unit?): String = t.toString()

    override fun visitIntersection(t: IntersectionType, p: Unit?): String = t.toString()
}
