/*
 * Wraps the default shared preferences, which hold two strings: userToken, the push device token,
 * and sessionToken, the sign-in token. Setters commit synchronously and return whether the write
 * succeeded; getters return null when a value is unset.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SessionManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SessionManager(Context _context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(_context);
        editor = preferences.edit();
    }

    public boolean userToken(String token) {
        return editor.putString("userToken", token).commit();
    }

    public String userToken() {
        return preferences.getString("userToken", null);
    }

    public boolean sessionToken(String token) {
        return editor.putString("sessionToken", token).commit();
    }

    public String sessionToken() {
        return preferences.getString("sessionToken", null);
    }

    /**
     * Removes only the session token; the device token survives logout.
     */
    public void destroyUser() {
        editor.remove("sessionToken").commit();
    }
}
