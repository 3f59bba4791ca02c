/*
 * Source of a degree; ExtensionField multiplies its base field's degree by it.
 */
package na3;

interface DegreeProvider
{
    int getDegree();
}
