package com.alvotia.core;

// Event that carries no data.
public class NoOpEvent3 implements Marker3 { }
