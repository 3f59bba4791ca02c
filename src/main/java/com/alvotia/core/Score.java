package com.alvotia.core;

public class Score {

    private double score;

    /**
     * Values from of() are clamped to [-1, 1], e.g. 3.2 becomes 1.0. The no-arg constructor leaves
     * the score at 0.0.
     */
    public static final double MIN_SCORE = -1.0;
    public static final double MAX_SCORE = 1.0;

    public Score() {
    }

    public static Score of(double value) {
        return new Score(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Score score1 = (Score) o;
        return Double.compare(score1.score, score) == 0;
    }

    private Score(double value) {
        this.score = MathUtils.clampDouble(value, MIN_SCORE, MAX_SCORE);
    }

    public double getScore() {
        return score;
    }

    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(score);
        return (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        return "Score{" +
                "score=" + score +
                '}';
    }
}
