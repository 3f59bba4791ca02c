package app.crypto;

/**
 * Cipher over fixed-size blocks. Call init before processBlock; reset clears per-message state.
 */
public interface BlockCipher {
	void init(boolean encrypt, ExtendedPublicKey key)
			throws IllegalArgumentException;

	int processBlock(byte[] inBuf, int inOff, byte[] outBuf, int outOff)
			throws CipherException, IllegalStateException;

	int getBlockSize();

	void reset();
}
