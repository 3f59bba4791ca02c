package app.crypto.keyspec;

import java.security.spec.KeySpec;

/**
 * A KeySpec holding raw key material: a version, two matrices and a vector.
 *
 */
public class RawKeySpec implements KeySpec{

	/**
	 * version number
	 */
	private int version;
	/**
	 * Private key matrix (2 levels)
	 */
	private short[][] privateKeyMatrix ;
	/**
	 * Public Key matrix (2 levels)
	 */
	private short[][] publicKeyMatrix ;
	/**
	 * Sbox Vector (1 level array)
	 */
	private short[] sboxVector ;	
	
	/**
	 * constructor
	 * @param version version number
	 * @param privateKeyMatrix private key matrix
	 * @param publicKeyMatrix public key matrix
	 * @param sboxVector sbox vector
	 */
	public RawKeySpec(int version , short[][] privateKeyMatrix, short[][] publicKeyMatrix , short[] sboxVector){
		// The arrays are stored by reference with no copy and no check on their shape, so later
		// changes made by the caller show through this spec.
		this.version= version ;
		this.privateKeyMatrix = privateKeyMatrix;
		this.publicKeyMatrix = publicKeyMatrix;
		this.sboxVector = sboxVector ;		
	}

	/**
	 * getter
	 * @return the private key matrix
	 */
	public short[][] getPrivateKeyMatrix() {
		// Returns the stored array itself, so a caller can change this spec's contents through the
		// returned value.
		return privateKeyMatrix;
	}

	/**
	 * getter
	 * @return the sbox vector
	 */
	public short[] getSboxVector() {
		// Returns the stored array itself; changes made through it change this spec.
		return sboxVector;
	}

	/**
	 * getter
	 * @return the public key matrix
	 */
	public short[][] getPublicKeyMatrix() {
		// Returns the stored array itself, not a copy.
		return publicKeyMatrix;
	}
	/**
	 * getter
	 * @return the version number
	 */
	public int getVersion(){
		return version;
	}

}
