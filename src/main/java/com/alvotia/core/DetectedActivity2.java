/*
 * Value object that pairs an integer activity code with a confidence; equality and hashing use
 * both fields, and toString shows the code as a readable label.
 */
package com.alvotia.core;

public class DetectedActivity2
{
    private int activityType;
    private int confidence;

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o != null && this.getClass() == o.getClass())
        {
            DetectedActivity2 that = (DetectedActivity2) o;
            return this.activityType != that.activityType ? false : this.confidence == that.confidence;
        }
        else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // For example, type 3 with confidence 80 gives 31 * 3 + 80 = 173.
        int result = this.activityType;
        result = 31 * result + this.confidence;
        return result;
    }

    public String toString()
    {
        return "DetectedActivity{activityType=" + this.activityName() + ", confidence=" + this.confidence + "}";
    }

    /**
     * Codes 4 and 6, negatives and anything above 8 fall to "unknown". The label is used only by
     * toString; getActivityType still returns the raw code.
     */
    private String activityName()
    {
        String name;
        switch (this.activityType)
        {
            case 0:
                name = "in_vehicle";
                break;
            case 1:
                name = "on_bicycle";
                break;
            case 2:
                name = "on_foot";
                break;
            case 3:
                name = "still";
                break;
            case 5:
                name = "tilting";
                break;
            case 7:
                name = "walking";
                break;
            case 8:
                name = "running";
                break;
            default:
                name = "unknown";
        }

        return name;
    }

    /**
     * There is no range check, so any int is stored, including codes that activityName labels
     * "unknown".
     */
    public DetectedActivity2(int activityType, int confidence)
    {
        this.activityType = activityType;
        this.confidence = confidence;
    }

    public int getActivityType()
    {
        return this.activityType;
    }

    public int getConfidence()
    {
        return this.confidence;
    }
}
