/*
 * Reverses a fixed key prefix, appends the first five input characters, and Base64-decodes the
 * result into a cipher key. It then uses that key to decrypt a fixed Base64 ciphertext, and
 * returns "Nope." after any caught failure.
 */
package quarevex.im.famous;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class SecretTextDecoder extends TextDecoder {
	
	static final byte[] algorithm = {0x42, 0x6c, 0x6f, 0x77, 0x66, 0x69, 0x73, 0x68};
	static final byte[] keyBytes = "KEY_PLACEHOLDER".getBytes();

	@Override
	public CharSequence decode(String encoded) {
		return decrypt(encoded);
	}
	
	public String decrypt(String encoded) {
		// The key prefix is stored in reverse order
		byte[] reversedKey = new byte[keyBytes.length];
		// For i from 1 to the length, slot i-1 takes the element i places from the end.
		for (int i = 1; i <= keyBytes.length; i++) {
			reversedKey[i-1] = keyBytes[keyBytes.length - i];
		}
		// Keeps only the first five characters, or the whole string if it is shorter.
		encoded = truncate(encoded);
		try {
			// If the combined text fails Base64Decoder's length check, decode returns null and
			// SecretKeySpec throws IllegalArgumentException, which the last catch handles.
			SecretKeySpec key = new SecretKeySpec(Base64Decoder.decode(new String(reversedKey) + encoded), new String(algorithm));
	        Cipher c = Cipher.getInstance(new String(algorithm));
	        c.init(Cipher.DECRYPT_MODE, key);
	        return new String(c.doFinal(Base64Decoder.decode("eMRhyCAEYaT+S+oYssYxdgRq85i8e4KNS/FEOR+c3zP6hvMYeG2AnTvPj8xDkCXz")));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
	        e.printStackTrace();
		}
        return "Nope.";
	}

}
