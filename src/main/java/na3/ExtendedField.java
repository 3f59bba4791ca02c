package na3;

/**
 * Marker interface for extensions of {@link FiniteField}.
 *
 * @see ExtensionField
 */
public interface ExtendedField
    extends FiniteField
{
}
