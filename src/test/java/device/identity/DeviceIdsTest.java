/*
 * Robolectric tests of the device-identity helpers. They check the HMAC helper against a fixed key
 * and message, and the device id built from a prefix plus an MD5 of serial and Android id, with
 * and without phone permission. They also check the carrier name taken from the subscriber id, and
 * that createToken returns 32 uppercase hex digits, stores them, and leaves the stored token alone
 * for empty input.
 */
package device.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.util.Md5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {

    @Test
    public void hmacOfKnownInput() {
        // A fixed key and message must give exactly this encoded string.
        assertEquals("7%2FzfauXrL6LSdBbV8YTfnCWafHk%3D", DeviceIds.hmacSha1Encode("Jefe", "what do ya want for nothing?"));
    }

    @Test
    public void deviceIdWithAndWithoutPhonePermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the Android id the hash below is built from.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The suffix is the MD5 hex of the serial number followed by the Android id.
        String hash = Md5Util.md5Hex(DeviceIds.getSerialNumber(app) + "a1b2c3");
        // Without phone permission the id is ten f characters, a hyphen and that hash.
        assertEquals("ffffffffff-" + hash, DeviceIds.getDeviceId(app));

        // With the permission granted and a shadow device id, that device id replaces the f prefix
        // and the hash suffix stays the same.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        Shadows.shadowOf(tm).setDeviceId("860000000000001");
        Shadows.shadowOf(tm).setSubscriberId("460011234567890");
        assertEquals("860000000000001-" + hash, DeviceIds.getDeviceId(app));
        // The carrier name comes from the subscriber id set above.
        assertEquals("中国联通", DeviceIds.getCarrierName(app));
    }

    @Test
    public void tokenIsUpperHexAndStored() {
        String token = DeviceIds.createToken("860000000000001-abc");
        assertTrue(token.matches("[0-9A-F]{32}"));
        assertEquals(token, DeviceIds.deviceToken);
        // Empty input returns an empty string and leaves the previously stored token in place.
        assertEquals("", DeviceIds.createToken(""));
        assertEquals(token, DeviceIds.deviceToken);
    }
}
