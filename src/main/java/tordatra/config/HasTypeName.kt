/*
 * Declares one read-only typeName property for implementers to supply.
 */
package tordatra.config

interface HasTypeName {
    val typeName:r53.n_2;
}
