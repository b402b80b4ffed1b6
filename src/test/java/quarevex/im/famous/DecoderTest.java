/*
 * Unit tests for Base64Decoder and SecretTextDecoder. They cover full groups, padding, skipped
 * non-alphabet characters, null for an incomplete group, and empty output for null or empty input.
 * They also cover five-character truncation and the fixed answer on failure.
 */
package quarevex.im.famous;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DecoderTest {

	@Test
	public void base64DecodesGroupsPaddingAndSkipsOtherCharacters() {
		assertArrayEquals("abc".getBytes(), Base64Decoder.decode("YWJj"));
		assertArrayEquals("ab".getBytes(), Base64Decoder.decode("YWI="));
		assertArrayEquals("a".getBytes(), Base64Decoder.decode("YQ=="));
		// The space is skipped, so the remaining four characters still decode to the same bytes.
		assertArrayEquals("abc".getBytes(), Base64Decoder.decode("YW Jj"));
	}

	@Test
	public void base64GivesNullOrEmptyForIncompleteOrNoInput() {
		assertNull(Base64Decoder.decode("YWJ"));
		assertArrayEquals(new byte[0], Base64Decoder.decode(null));
		assertArrayEquals(new byte[0], Base64Decoder.decode(""));
	}

	@Test
	public void truncateKeepsFirstFiveCharacters() {
		TextDecoder decoder = new SecretTextDecoder();
		assertEquals("abcde", decoder.truncate("abcdefg"));
		assertEquals("abc", decoder.truncate("abc"));
	}

	@Test
	public void secretDecoderAnswersNopeWhenCipherFails() {
		// Input that the cipher cannot handle yields the fixed text "Nope." instead of an
		// exception.
		assertEquals("Nope.", new SecretTextDecoder().decode("abcde"));
	}

}
