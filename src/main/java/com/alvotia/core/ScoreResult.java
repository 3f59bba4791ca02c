package com.alvotia.core;

import androidx.annotation.NonNull;

/**
 * Holds a score, a confidence value and a nullable match flag.
 */
public class ScoreResult
{
    private double score;
    private double confidence;
    private Boolean matched;

    private ScoreResult(@NonNull final ResultBuilder builder)
    {
        score = builder.score;
        confidence = builder.confidence;
        matched = builder.matched;
    }

    public double getScore()
    {
        return score;
    }

    public double getConfidence()
    {
        return confidence;
    }

    public Boolean getMatched()
    {
        return matched;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ScoreResult result = (ScoreResult) o;

        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, so the
        // result agrees with hashCode.
        if (Double.compare(result.score, score) != 0) return false;
        if (Double.compare(result.confidence, confidence) != 0) return false;
        // A null matched flag equals only another null flag. The same applies to hashCode.
        return matched != null ? matched.equals(result.matched) : result.matched == null;
    }

    @Override
    public int hashCode()
    {
        long temp;
        temp = Double.doubleToLongBits(score);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(confidence);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (matched != null ? matched.hashCode() : 0);
        return result;
    }

    public static class ResultBuilder
    {
        private double score;
        private double confidence;
        private Boolean matched;

        public ResultBuilder setScore(final double score)
        {
            this.score = score;
            return this;
        }

        public ResultBuilder setConfidence(final double confidence)
        {
            this.confidence = confidence;
            return this;
        }

        public ResultBuilder setMatched(final Boolean matched)
        {
            this.matched = matched;
            return this;
        }

        public ScoreResult build()
        {
            return new ScoreResult(this);
        }
    }
}
