/*
 * Spot-checks three helpers: Md5Util against a known digest and null, XmlParser on well-formed and
 * unclosed XML, and RateLimiter's gate between clicks.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.w3c.dom.Document;

public class UtilTest {

    @Test
    public void md5OfKnownString() {
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", Md5Util.md5Hex("The quick brown fox jumps over the lazy dog"));
        // Null input gives null instead of an exception.
        assertNull(Md5Util.md5Hex(null));
    }

    @Test
    public void xmlParserReadsDocument() {
        Document doc = XmlParser.parseXml(new ByteArrayInputStream(
                "<xml><return_code>SUCCESS</return_code><prepay_id>wx42</prepay_id></xml>".getBytes()));
        assertEquals("xml", doc.getDocumentElement().getNodeName());
        assertEquals("wx42", doc.getElementsByTagName("prepay_id").item(0).getTextContent());
        // An unclosed document gives null, so callers must check for null.
        assertNull(XmlParser.parseXml(new ByteArrayInputStream("<xml><open>".getBytes())));
    }

    @Test
    public void rateLimiterHoldsSecondClick() {
        // Zeroing the static timestamp makes the first call pass whatever ran before. The second
        // call at once falls inside the default interval and is held, while an interval of 0 lets
        // it through.
        RateLimiter.lastTime = 0;
        assertTrue(RateLimiter.isIntervalPassed());
        assertFalse(RateLimiter.isIntervalPassed());
        assertTrue(RateLimiter.isIntervalPassed(0));
    }
}
