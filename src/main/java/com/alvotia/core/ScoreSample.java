/*
 * Mirrors WifiMatcherMetadata as public fields that WifiMatcherJson reads from and writes to JSON,
 * and toModel builds the metadata back.
 */
package com.alvotia.core;

import org.json.JSONObject;

// JSON-convertible form of WifiMatcherMetadata
public class ScoreSample implements JsonConvertible {
  public Boolean enabled;
  public double  ratio;
  public Double  score;

  public ScoreSample() { }

  public ScoreSample(JSONObject json) throws JsonParseException {
    this();
    readJson(json);
  }

  public ScoreSample(WifiMatcherMetadata metadata) {
    // The names cross over: enabled holds the connected-match flag, ratio holds the score and
    // score holds the similarity; toModel uses the same pairing in reverse.
    this.enabled = metadata.isConnectedMatch();
    this.ratio   = metadata.getScore();
    this.score   = metadata.getSimilarity();
  }

  @Override
  public void readJson(JSONObject json) throws JsonParseException {
    WifiMatcherJson.readJson(this, json);
  }

  public WifiMatcherMetadata toModel() {
    return new WifiMatcherMetadata.Builder()
        .setConnectedMatch(this.enabled)
        .setSimilarity(this.score)
        .setScore(this.ratio)
        .build();
  }

  @Override
  public JSONObject toJson() throws JsonParseException {
    return WifiMatcherJson.toJson(this);
  }
}
