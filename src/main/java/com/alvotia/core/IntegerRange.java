/*
 * Closed integer interval with both bounds inclusive, compared and hashed by its two ends.
 */
package com.alvotia.core;

public class IntegerRange
{
    private int min;
    private int max;

    public IntegerRange(int min, int max)
    {
        this.min = min;
        this.max = max;
    }

    public boolean contains(int value)
    {
        // Nothing checks that min <= max: the range (1, 3) contains 3, but the range (5, 3)
        // contains no value at all.
        return this.min <= value && value <= this.max;
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o != null && this.getClass() == o.getClass())
        {
            IntegerRange that = (IntegerRange) o;
            return this.min != that.min ? false : this.max == that.max;
        }
        else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // For (1, 2) this gives 31 * 1 + 2 = 33.
        int result = this.min;
        result = 31 * result + this.max;
        return result;
    }

    /**
     * Static shorthand for the constructor, with the same lack of an ordering check.
     */
    public static IntegerRange of(int min, int max)
    {
        return new IntegerRange(min, max);
    }

    public int getMax()
    {
        return this.max;
    }

    public int getMin()
    {
        return this.min;
    }

    public String toString()
    {
        return "IntegerRange{min=" + this.min + ", max=" + this.max + "}";
    }
}
