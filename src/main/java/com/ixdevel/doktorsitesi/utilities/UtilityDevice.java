/*
 * Static helpers report facts about the device: the OS release, the secure Android ID, screen size
 * class, orientation, pixel size, a display name for the hardware and external-storage state. The
 * two GPS helpers ask the location manager whether the GPS provider is on. When it is off, the
 * first of them also shows a yes/no dialog whose yes button opens the location settings screen. No
 * state is kept between calls.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;

import com.ixdevel.doktorsitesi.R;

public class UtilityDevice {

    public static String currentOSVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceID(Activity activity) {

        // A null activity yields null instead of an ID, so callers must handle both outcomes.
        if (activity == null) return null;

        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean currentDeviceIsTablet(Context context) {

        if (context == null) return false;

        // Masks out the size bits of screenLayout and counts large or xlarge as a tablet; small,
        // normal and undefined sizes sort below SCREENLAYOUT_SIZE_LARGE and return false.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isCurrentDeviceOrientationLandscape(Activity activity) {

        if (activity == null) return false;

        int orientation = activity.getResources().getConfiguration().orientation;

        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getDeviceHeight(Context activity) {

        // -1 marks a missing context, since a real pixel height is never negative.
        if (activity == null) return -1;

        // Height follows the current configuration, so it swaps with width when the device
        // rotates.
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDeviceWidth(Context context) {

        if (context == null) return -1;

        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String machineName() {

        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;

        // startsWith is case sensitive. Manufacturer "Acme" with model "Acme X1" passes only the
        // model to capitalize, which avoids a doubled brand. Model "X1" gets the capitalized
        // manufacturer, a space and the model.
        if (model.startsWith(manufacturer)) {
            return UtilityString.capitalize(model);
        } else {
            return UtilityString.capitalize(manufacturer) + " " + model;
        }
    }

    public static final boolean isSDCardActive(boolean testWriteAccess) {

        String status = Environment.getExternalStorageState();

        boolean isMounted = Environment.MEDIA_MOUNTED.equals(status);
        boolean isReadOnly = Environment.MEDIA_MOUNTED_READ_ONLY.equals(status);

        // && binds tighter than ||, so the result is "mounted, or read-only when write access was
        // not asked for". A read-only card returns true for testWriteAccess false and false for
        // true.
        return isMounted || testWriteAccess == false && isReadOnly;
    }

    @SuppressLint("InlinedApi")
    public static boolean chechGPSIsOpenAndShowDialogIfNeed(Context context) {

        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The dialog does not block this call: the method returns false at once, before the user
        // answers, so callers must check GPS again after returning from settings.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps(context);
            return false;
        }
        return true;
    }

    @SuppressLint("InlinedApi")
    public static boolean chechGPSIsOpen(Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Yes starts the system location-source settings screen from the given context; No and cancel
     * only close the dialog.
     */
    private static void buildAlertMessageNoGps(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.gps_kapali_uyari).setCancelable(true)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.no, null);
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
