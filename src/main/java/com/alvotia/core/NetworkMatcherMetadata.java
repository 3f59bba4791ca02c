package com.alvotia.core;

public class NetworkMatcherMetadata {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetworkMatcherMetadata that = (NetworkMatcherMetadata) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, keeping
        // equals consistent with hashCode.
        if (Double.compare(that.score, score) != 0) return false;
        if (scanSize != null ? !scanSize.equals(that.scanSize) : that.scanSize != null) return false;
        return similarity != null ? similarity.equals(that.similarity) : that.similarity == null;
    }

    @Override
    public int hashCode() {
        int result = scanSize != null ? scanSize.hashCode() : 0;
        result = 31 * result + (similarity != null ? similarity.hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(score);
        // Folds the 64-bit score bits into 32 by XOR-ing the high half into the low half.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    private final Integer scanSize;
    private final Double similarity;
    private final double score;

    private NetworkMatcherMetadata(Builder builder) {
        scanSize = builder.scanSize;
        similarity = builder.similarity;
        score = builder.score;
    }

    public Integer getScanSize() {
        return scanSize;
    }

    public double getScore() {
        return score;
    }

    public Double getSimilarity() {
        return similarity;
    }

    @Override
    public String toString() {
        return "NetworkMatcherMetadata{" +
                "scanSize=" + scanSize +
                ", similarity=" + similarity +
                ", score=" + score +
                '}';
    }

    public static class Builder {
        private Integer scanSize;
        private Double similarity;
        private double score;

        public Builder() {
        }

        public Builder setScanSize(Integer scanSize) {
            this.scanSize = scanSize;
            return this;
        }

        public Builder setSimilarity(Double similarity) {
            this.similarity = similarity;
            return this;
        }

        public Builder setScore(double score) {
            this.score = score;
            return this;
        }

        public NetworkMatcherMetadata build() {
            return new NetworkMatcherMetadata(this);
        }
    }
}
