package com.alvotia.core;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Flags MAC strings whose hex digits, and the steps between them, are too varied.
 */
public class MacAddressChecker {
  /**
   * Accepts six groups of one or two hex digits, separated by ':' or '-' in any mix.
   */
  private static final Pattern MAC_PATTERN = Pattern.compile("^([0-9A-Fa-f]{1,2}[:-]){5}([0-9A-Fa-f]{1,2})$");

  private final int threshold;

  public MacAddressChecker(int threshold) {
    this.threshold = threshold;
  }

  /**
   * Returns false for null or malformed input. Note that one-digit groups give fewer than 12
   * digits, so the unused slots stay 0.
   */
  public boolean isSuspicious(final String mac) {
    if (!isValidMac(mac)) return false;

    final int[] digits = new int[12];
    for (int i = 0, j = 0; i < mac.length(); i += 1) {
      final char c = mac.charAt(i);
      if (c != ':' && c != '-') {
        digits[j++] = Integer.parseInt(String.valueOf(c), 16);
      }
    }

    // Example: "00:11:22:33:44:55" has 6 distinct digits. With a threshold of 7 it is rejected
    // here, before the deltas are checked.
    if (countDistinct(digits) < threshold) {
      return false;
    }

    // These are the differences between consecutive digits, ranging from -15 to 15.
    final int[] deltas = new int[11];
    for (int i = 1, j = 0, last = digits[0]; i < digits.length; i += 1, j += 1) {
      deltas[j] = digits[i] - last;
      last = digits[i];
    }

    return countDistinct(deltas) >= threshold;
  }

  private int countDistinct(int[] values) {
    final Set<Integer> uniqueValues = new HashSet<>();
    for (final int value : values) {
      uniqueValues.add(value);
    }
    return uniqueValues.size();
  }

  public boolean isValidMac(final String mac) {
    return mac != null && MAC_PATTERN.matcher(mac).matches();
  }
}
