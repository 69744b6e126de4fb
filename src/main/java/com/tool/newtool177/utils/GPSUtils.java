/*
 * Lazily built singleton that holds the application context, so it never keeps an activity alive.
 * getProvince reads a cached last known fix rather than asking for a new one. It then asks
 * Geocoder for one address at those coordinates.
 */
package com.tool.newtool177.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

/**
 * Position from the last known location (GPS, else network) and Android's Geocoder.
 */
public class GPSUtils {
    private static GPSUtils instance;
    private final Context context;

    private GPSUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GPSUtils(context);
        }
        return instance;
    }

    /**
     * longitude, latitude, province (admin area) and address line; index 2 stays null without a
     * location or an address.
     */
    @SuppressLint("MissingPermission")
    public String[] getProvince() {
        String[] result = new String[4];
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // There is no permission check here. Without location permission, getLastKnownLocation
        // throws SecurityException, which lies outside the try and reaches the caller.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            // All four entries are null here.
            return result;
        }
        result[0] = String.valueOf(location.getLongitude());
        result[1] = String.valueOf(location.getLatitude());
        try {
            // Geocoder may do a network lookup and blocks this thread while it does.
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                result[2] = addresses.get(0).getAdminArea();
                result[3] = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
