package com.ixdevel.doktorsitesi.utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UtilityTelephone {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
