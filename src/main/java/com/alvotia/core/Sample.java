package com.alvotia.core;

import org.json.JSONObject;

/**
 * Network scan match data: scan size, similarity and score (see NetworkScanDataJson for its JSON
 * form).
 */
public class Sample implements JsonConvertible {
    public int count;
    public double weight;
    public double value;

    public Sample() {
    }

    // A missing scan size or similarity stays 0, as NetworkScanDataJson always writes numbers.
    public Sample(NetworkMatcherMetadata metadata) {
        this.count = metadata.getScanSize() != null ? metadata.getScanSize() : 0;
        this.weight = metadata.getSimilarity() != null ? metadata.getSimilarity() : 0;
        this.value = metadata.getScore();
    }

    public NetworkMatcherMetadata toModel() {
        return new NetworkMatcherMetadata.Builder()
                .setScanSize(count)
                .setSimilarity(weight)
                .setScore(value)
                .build();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        NetworkScanDataJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return NetworkScanDataJson.toJson(this);
    }
}
