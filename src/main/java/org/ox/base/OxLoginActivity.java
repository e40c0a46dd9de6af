package org.ox.base;

import android.app.Activity;

/**
 * Auth page of the China Unicom channel. AuthLoginController finds it by class name and builds its content.
 */
public class OxLoginActivity extends Activity {
}
