/*
 * Keeps the signed-in user's state. setSigninResponse stores a copy of the sign-in reply in memory
 * and writes the profile fields, the credentials and the login and premium flags to preferences,
 * and the getters read them back. The session token lives in two places: the in-memory reply, read
 * by getToken and isAuth, and SessionManager, where the push service checks it. logout clears
 * both, drops the shared instance and asks the server to unregister the device. Because the reply
 * is held only in memory, isLoginSuccess can be true while isAuth is false in a new process, until
 * setSigninResponse runs again.
 */
package com.ixdevel.doktorsitesi.user;

import android.app.Activity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.LoginManager;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.kayit.SendVerifySmsActivity;
import com.ixdevel.doktorsitesi.login.LoginActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.models.RegisterDeviceResponse;
import com.ixdevel.doktorsitesi.service.signin.SigninResponse;
import com.ixdevel.doktorsitesi.utilities.SessionManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilitySharedPreferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserManager {
    /**
     * Set by the constructor and reset to null by logout, so the next getInstance builds a fresh
     * manager with no sign-in reply.
     */
    private static UserManager instance = null;
    /**
     * Null before sign-in and after logout; in that state getToken returns an empty string.
     */
    private SigninResponse signinResponse;

    private final String Login_Success_Key = "Login_Success_Key";
    private final String User_Picture_Url_Key = "User_Picture_Url_Key";
    private final String Username_Key = "Username_Key";
    private final String EMail_Key = "EMail_Key";
    private final String Password_Key = "Password_Key";
    private final String Is_Premium_Key = "Is_Premium_Key";

    public boolean isLoginSuccess(Activity activity) {
        return UtilitySharedPreferences.getSPBoolean(activity, Login_Success_Key, false);
    }
    public boolean isPremium(Activity activity) {
        return UtilitySharedPreferences.getSPBoolean(activity, Is_Premium_Key, false);
    }

    public void logout(Activity activity) {
        UtilitySharedPreferences.putSPBoolean(activity, Login_Success_Key, false);
        // Oturum temizlenmeden önce cihaz kaydını silmek için token alınır
        String token = getToken();
        signinResponse = null;
        instance = null;

        LoginManager.getInstance().logOut();

        SessionManager sessionManager = new SessionManager(activity);
        // The device token saved by the push service's onNewToken must be read before destroyUser.
        // destroyUser removes only the session token, so this value is still there at later
        // sign-ins.
        String userToken = sessionManager.userToken();
        sessionManager.destroyUser();

        // The reply is ignored either way, and local state is already cleared, so a failed call
        // does not undo the logout.
        ApiManager.getInstance().unregisterDevice(token, userToken, new Callback<RegisterDeviceResponse>() {
            @Override
            public void success(RegisterDeviceResponse emailCheckResponse, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    public void setSigninResponse(SigninResponse signinResponse, Activity activity, String emailStr, String passStr) {
        // Only result, error, success and token are copied into a new object; the caller's
        // reference is not kept.
        this.signinResponse = new SigninResponse();
        this.signinResponse.setResult(signinResponse.getResult());
        this.signinResponse.setError(signinResponse.getError());
        this.signinResponse.setSuccess(signinResponse.isSuccess());
        this.signinResponse.setToken(signinResponse.getToken());
        // Kept beyond the process too, so that a push for this session is recognised after a restart
        new SessionManager(activity).sessionToken(signinResponse.getToken());

        UtilitySharedPreferences.putSPString(activity, EMail_Key, emailStr);
        UtilitySharedPreferences.putSPString(activity, Password_Key, passStr);

        // If reading the picture URL or username throws, the exception is swallowed and the values
        // stored earlier stay in place.
        try {
            String userpictureurl = signinResponse.getResult().getUserpictureurl();
            String username = signinResponse.getResult().getUsername();

            UtilitySharedPreferences.putSPString(activity, User_Picture_Url_Key, userpictureurl);
            UtilitySharedPreferences.putSPString(activity, Username_Key, username);
        } catch (Exception e) {
        }

        UtilitySharedPreferences.putSPBoolean(activity, Login_Success_Key, true);

        // A non-null user order id in the result marks the user as premium; null stores false.
        if (signinResponse.getResult().getUserorderid() == null) {
            UtilitySharedPreferences.putSPBoolean(activity, Is_Premium_Key, false);
        }
        else {
            UtilitySharedPreferences.putSPBoolean(activity, Is_Premium_Key, true);
        }
    }

    /**
     * The first call creates a manager, and its constructor registers it as instance; later calls
     * return that object until logout clears it.
     */
    public static UserManager getInstance() {
        return instance == null ? new UserManager() : instance;
    }

    public UserManager() {
        instance = this;
    }

    public String getUserpictureurl(Activity activity) {
        String value = "";
        try {
            value = UtilitySharedPreferences.getSPString(activity, User_Picture_Url_Key);
        } catch (Exception e) {}
        return value;
    }

    public String getUsername(Activity activity) {
        String value = "";
        try {
            value = UtilitySharedPreferences.getSPString(activity, Username_Key);
        } catch (Exception e) {}
        return value;
    }

    public String getEmail(Activity activity) {
        String value = "";
        try {
            value = UtilitySharedPreferences.getSPString(activity, EMail_Key);
        } catch (Exception e) {}
        return value;
    }

    public String getPassword(Activity activity) {
        String value = "";
        try {
            value = UtilitySharedPreferences.getSPString(activity, Password_Key);
        } catch (Exception e) {}
        return value;
    }

    /**
     * With no reply, the call throws and is caught, returning the empty string; a reply whose
     * token is null returns null.
     */
    public String getToken() {
        String token = "";
        try {
            token = signinResponse.getToken();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either missing case gives false.
     */
    public boolean isAuth() {
        String token = getToken();
        return !TextUtils.isEmpty(token);
    }

    public void showMustLoginDialog(final Activity activity) {
        // The positive button opens LoginActivity, the negative button opens
        // SendVerifySmsActivity, and the neutral close button starts nothing.
        UtilityDilaog.showMaterialDialog(activity, R.string.giris_yapmalisin_mesaj, R.string.giris_yap, R.string.kayit_ol, R.string.close, new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                UtilityActivity.startActivity(activity, LoginActivity.class);
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                UtilityActivity.startActivity(activity, SendVerifySmsActivity.class);
            }

            @Override
            public void onNeutral(MaterialDialog dialog) {

            }
        });
    }
}
