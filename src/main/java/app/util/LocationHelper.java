/*
 * Keeps the latest network-provider fix in the public lng and lat fields of one shared instance,
 * and readers take these as the current position. startLocation seeds them from the last known fix
 * when there is one, then asks for updates at most every 60 s and only after 100 m of movement.
 * stopLocation unregisters this listener. Until a fix arrives, both fields stay 0.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.velsatec.common.CommonAppContext;

/**
 * The device's coarse location, kept up to date while started; the nearby lives are asked for around it.
 */
public class LocationHelper implements LocationListener {
    private static final LocationHelper INSTANCE = new LocationHelper();
    public double lng;
    public double lat;

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        LocationManager manager = (LocationManager) CommonAppContext.sInstance.getSystemService(Context.LOCATION_SERVICE);
        // With no location service, or with the network provider off, nothing is registered and
        // lng and lat keep whatever they held.
        if (manager == null || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        Location last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (last != null) {
            onLocationChanged(last);
        }
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 100, this);
    }

    public void stopLocation() {
        LocationManager manager = (LocationManager) CommonAppContext.sInstance.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the coordinates are kept; the fix's accuracy and time are dropped.
        lng = location.getLongitude();
        lat = location.getLatitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
