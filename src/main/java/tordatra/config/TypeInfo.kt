/*
 * Pairs a type name and its nullability with the element that declares the type.
 */
package tordatra.config

interface TypeInfo{
    val typeName:r53.n_2;
    val element:TypeElementInfo;
    val nullability: Nullability;
}
