/*
 * Hashes UTF-8 text with a named MessageDigest algorithm and returns the digest as lowercase hex.
 */
package adlog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Digests {
  // The hex digest of the text, or null when the algorithm is missing.
  public static String hash(String text, String algorithm) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
        // %02x keeps two digits per byte and prints a negative byte as unsigned, so -1 gives "ff".
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }
}
