/*
 * Describes a type declaration through its package, enclosing type and members, on top of three
 * extended interfaces.
 */
package tordatra.config

interface TypeElementInfo:Annotated,Qualified,Parameterized {

    val enclosingType:TypeInfo?;

    val superInterfaces:List<TypeElementInfo>;

    val packageName:String;

    val methods:List<MethodInfo>;
    val isInterface:Boolean;

    val typeParameters: List<TypeParameterInfo>;
}
