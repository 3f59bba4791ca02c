/*
 * An immutable value built through its Builder, recording whether the connected network matched, a
 * score and a similarity. equals and hashCode cover all three fields and allow null for the two
 * boxed ones, so equal instances hash alike.
 */
package com.alvotia.core;

/**
 * Metadata of a Wi-Fi match: whether the connected network matched, the score and the similarity.
 */
public class WifiMatcherMetadata {

	private final Boolean connectedMatch;
	/**
	 * A primitive, so it is 0.0 when the builder never set it. connectedMatch and similarity stay
	 * null instead.
	 */
	private final double score;
	private final Double similarity;

	private WifiMatcherMetadata(Builder builder) {
		connectedMatch = Builder.getConnectedMatch(builder);
		score = Builder.getScore(builder);
		similarity = Builder.getSimilarity(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		WifiMatcherMetadata that = (WifiMatcherMetadata) o;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// the doubleToLongBits hashing below.
		if (Double.compare(that.score, score) != 0) {
			return false;
		}
		if (connectedMatch != null ? !connectedMatch.equals(that.connectedMatch) : that.connectedMatch != null) {
			return false;
		}
		return similarity != null ? similarity.equals(that.similarity) : that.similarity == null;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		result = connectedMatch != null ? connectedMatch.hashCode() : 0;
		temp = Double.doubleToLongBits(score);
		// The 64-bit pattern is folded into an int by XOR-ing its high and low halves, then
		// combined with the 31 multiplier.
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (similarity != null ? similarity.hashCode() : 0);
		return result;
	}

	public double getScore() {
		return score;
	}

	public Double getSimilarity() {
		return similarity;
	}

	/**
	 * May return null when the builder was never given a value.
	 */
	public Boolean isConnectedMatch() {
		return connectedMatch;
	}

	@Override
	public String toString() {
		return "WifiMatcherMetadata{" +
				"connectedMatch=" + connectedMatch +
				", score=" + score +
				", similarity=" + similarity +
				'}';
	}

	public static class Builder {
		private Boolean connectedMatch;
		private double score;
		private Double similarity;

		/**
		 * These static accessors let the private constructor read the builder's fields.
		 */
		static Boolean getConnectedMatch(Builder builder) {
			return builder.connectedMatch;
		}

		public Builder setConnectedMatch(Boolean connectedMatch) {
			this.connectedMatch = connectedMatch;
			return this;
		}

		static double getScore(Builder builder) {
			return builder.score;
		}

		public Builder setScore(double score) {
			this.score = score;
			return this;
		}

		static Double getSimilarity(Builder builder) {
			return builder.similarity;
		}

		public Builder setSimilarity(Double similarity) {
			this.similarity = similarity;
			return this;
		}

		/**
		 * The fields are copied at build time, so changing the builder afterwards does not alter
		 * instances already built.
		 */
		public WifiMatcherMetadata build() {
			return new WifiMatcherMetadata(this);
		}
	}
}
