/*
 * Checks RsaSigner and Base64Codec against the JDK. A signature made from a Base64 PKCS#8 private
 * key must verify as SHA1WithRSA under the matching public key. The codec must match
 * java.util.Base64 exactly, and bad keys or bad text must give null instead of throwing.
 */
package app.recharge.sign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;

public class RsaSignerTest {

    @Test
    public void signatureVerifiesWithPublicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String content = "partner=\"2088\"&out_trade_no=\"42\"&total_fee=\"0.01\"";

        String sign = RsaSigner.sign(content, Base64Codec.encode(pair.getPrivate().getEncoded()));

        Signature verifier = Signature.getInstance("SHA1WithRSA");
        verifier.initVerify(pair.getPublic());
        // The verifier hashes the UTF-8 bytes, so verify passes only if the signer encodes the
        // content the same way.
        verifier.update(content.getBytes("UTF-8"));
        assertTrue(verifier.verify(Base64Codec.decode(sign)));
    }

    @Test
    public void base64RoundTrips() {
        byte[] data = new byte[256];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        // Dropping 0 to 5 trailing bytes gives lengths 256 down to 251, which covers each
        // remainder mod 3 and so each padding case: 256 leaves 1 byte over (two '='), 255 leaves
        // none (no padding), and 254 leaves 2 (one '=').
        for (int len = 0; len <= 5; len++) {
            byte[] part = java.util.Arrays.copyOf(data, data.length - len);
            String text = Base64Codec.encode(part);
            assertEquals(java.util.Base64.getEncoder().encodeToString(part), text);
            assertArrayEquals(part, Base64Codec.decode(text));
        }
    }

    @Test
    public void badInputGivesNull() {
        assertNull(RsaSigner.sign("content", Base64Codec.encode("not a key".getBytes())));
        assertNull(RsaSigner.sign("content", "not base64!"));
        // "abc" is not a multiple of four characters long, and "ab!d" holds a character outside
        // the alphabet; each must give null.
        assertNull(Base64Codec.decode("abc"));
        assertNull(Base64Codec.decode("ab!d"));
    }
}
