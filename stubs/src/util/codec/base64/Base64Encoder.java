// Stand-in for the Base64 codec jar bundled with the vendored bank SDK (com.ralmetra), which no
// registry serves: standard Base64 (RFC 4648) encoding.
package util.codec.base64;

/**
 * Encodes bytes as Base64 text, with padding and without line breaks.
 */
public class Base64Encoder {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xff;
            int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
            int group = (b0 << 16) | (b1 << 8) | b2;
            out.append(ALPHABET[(group >> 18) & 0x3f]);
            out.append(ALPHABET[(group >> 12) & 0x3f]);
            out.append(i + 1 < data.length ? ALPHABET[(group >> 6) & 0x3f] : '=');
            out.append(i + 2 < data.length ? ALPHABET[group & 0x3f] : '=');
        }
        return out.toString();
    }
}
