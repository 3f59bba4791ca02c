package pem.codec;

/**
 * A Pem object header.
 */
public class PemHeader
{
    /**
     * The name of the header.
     */
    private String name;
    /**
     * The value of the header.
     */
    private String value;

    /**
     * Instantiate a PEM header.
     *
     * @param name the name.
     * @param value the value.
     */
    public PemHeader(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    /**
     * Null maps to 1 so a missing name or value still gives a fixed hash.
     */
    private int hashOf(String s)
    {
        if (s == null)
        {
            return 1;
        }

        return s.hashCode();
    }

    /**
     * Treats two nulls as equal and one null as different.
     */
    private boolean equalsNullSafe(String one, String two)
    {
        if (one == two)
        {
            return true;
        }

        if (one == null || two == null)
        {
            return false;
        }

        return one.equals(two);
    }

    /**
     * Return the equality...
     * @param o object to check
     * @return true if equal, false if not.
     */
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof PemHeader))
        {
            return false;
        }
        PemHeader other = (PemHeader)o;

        // Name and value both must match; must agree with hashCode below.
        return other == this
            || (equalsNullSafe(this.name, other.name) && equalsNullSafe(this.value, other.value));
    }

    /**
     * Return a hash code for this object.
     * @return the object's hash code.
     */
    @Override
    public int hashCode()
    {
        // Value is weighted by 31 so swapping name and value gives a different hash, e.g. 1 + 31*5
        // versus 5 + 31*1.
        return hashOf(name) + 31 * hashOf(value);
    }
}
