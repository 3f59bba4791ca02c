package com.alvotia.core;

/**
 * Network scan match data: scan size, similarity and score (see NetworkScanDataJson for its JSON
 * form).
 */
public class Sample {
    public int count;
    public double weight;
    public double value;
}
