/*
 * Shows the coordinates held by the location helper. On send, it looks up an address for them and
 * finishes with the place as the activity's result. initData must run first, since onClick reads
 * the lat, lng and geocoder it sets.
 */
package com.velsatec.im.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.TextView;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.im.R;

import app.util.LocationHelper;

import java.util.List;
import java.util.Locale;

/**
 * The user's place, to send in a chat: returns lat, lng, scale and address.
 */
public class LocationActivity extends AbsActivity implements View.OnClickListener {
    public double lat;
    public double lng;
    public Geocoder geocoder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.im_location));
        findViewById(R.id.btn_send).setOnClickListener(this);
        geocoder = new Geocoder(this, Locale.getDefault());
        LocationHelper.getInstance().startLocation();
        // The coordinates are read once, right after asking the helper to start; this screen does
        // not update them later.
        lat = LocationHelper.getInstance().lat;
        lng = LocationHelper.getInstance().lng;
        ((TextView) findViewById(R.id.address)).setText(lat + ", " + lng);
    }

    /**
     * Sends the place with its address, which stays null when it cannot be found.
     */
    @Override
    public void onClick(View v) {
        String address = null;
        try {
            // At most one result is asked for. An empty list or any exception from the lookup
            // leaves address null, and the result is still sent.
            List<Address> list = geocoder.getFromLocation(lat, lng, 1);
            address = list.isEmpty() ? null : list.get(0).getAddressLine(0);
        } catch (Exception ignored) {
        }
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        // scale is a fixed 16 in every result this screen returns.
        intent.putExtra("scale", 16);
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }
}
