package text.charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * This object contains various references to character sets
 * available on the Java platform.
 */
public abstract class Charsets {

	// The UTF_8 is a multibyte encoding
	public static final Charset UTF8;

	static {
		Charset usAscii = StandardCharsets.US_ASCII;
		Charset iso88591 = StandardCharsets.ISO_8859_1;
		// UTF8 is the only charset kept in a field; as a static final it must be assigned exactly
		// once here.
		UTF8 = StandardCharsets.UTF_8;
		Charset utf16be = StandardCharsets.UTF_16BE;
		Charset utf16le = StandardCharsets.UTF_16LE;
		Charset utf16 = StandardCharsets.UTF_16;
	}
}
