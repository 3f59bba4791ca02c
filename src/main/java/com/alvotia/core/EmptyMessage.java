package com.alvotia.core;

// This event has no params.
public class EmptyMessage implements Marker3 { }
