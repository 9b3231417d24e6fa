/*
 * Static helpers that build an Intent from a class, a URL or the package's launch entry and start
 * it from the given activity.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UtilityActivity {

    public static void goHomeActivity(Activity currentActivity, Class<?> mainClass) {
        Intent intent = new Intent(currentActivity.getApplicationContext(), mainClass);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing instance of mainClass
        // in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(intent);
    }

    /**
     * The order matters: go home first, finish the given main activity, then start the launch
     * intent that the package manager resolves from the package name.
     */
    public static void restartApp(Activity currentActivity, Activity mainActivity, Class<?> mainClass) {
        goHomeActivity(currentActivity, mainClass);
        mainActivity.finish();

        //UYGULAMANIN BAŞLATMA INTENT'İ PAKET ADINDAN ALINIP TEKRAR AÇILIYOR.
        Intent i = currentActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(currentActivity.getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(i);
    }

    public static void startActivityWithUrl(String url, Activity activity) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The system picks an app that handles the URI's scheme; for example, an https link opens
        // a browser.
        i.setData(Uri.parse(url));
        activity.startActivity(i);
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        Intent myIntent = new Intent(activity, activityClass);
        activity.startActivity(myIntent);
    }

    public static void startActivityWithResult(Activity activity, Class<?> activityClass, int requestCode) {
        Intent intent = new Intent(activity, activityClass);
        activity.startActivityForResult(intent, requestCode);
    }
}
