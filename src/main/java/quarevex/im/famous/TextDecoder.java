package quarevex.im.famous;

public abstract class TextDecoder {
	
	/**
	 * Keeps the first five characters; shorter input is returned unchanged.
	 */
	protected String truncate(String encoded) {
		try {
			encoded = encoded.substring(0, 5);
		} catch (StringIndexOutOfBoundsException e) {
			// Just leave the text as is.
		}
		return encoded;
	}
	
	public CharSequence decode(String encoded) {
		// The base version returns null; subclasses override it.
		return null;
	}

}
