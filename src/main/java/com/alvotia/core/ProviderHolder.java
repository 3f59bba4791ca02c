/*
 * Exposes a single IrregularityEvidence through getProvider.
 */
package com.alvotia.core;

public interface ProviderHolder {

  IrregularityEvidence getProvider();
}
