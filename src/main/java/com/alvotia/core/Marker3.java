package com.alvotia.core;

// Marker interface without members
public interface Marker3 {
}
