/*
 * Decides at launch whether and how the app starts. onCreate asks the server for the current
 * version. beginApp runs only when that version is not newer than the built-in one, or when it
 * cannot be fetched or parsed. beginApp sets up Facebook and analytics, then either signs in again
 * with stored credentials or waits two seconds. Both paths start MainActivity and finish this
 * activity, except when sign-in fails without a network. The timer field is shared with
 * onBackPressed so that leaving early can stop the delayed start.
 */
package com.ixdevel.doktorsitesi.splash;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import bolts.AppLinks;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.DoktorSitesiApplication;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.signin.SigninRequestData;
import com.ixdevel.doktorsitesi.service.signin.SigninResponse;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.SessionManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityConnection;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityOther;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashActivity extends AppCompatActivity
{
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        checkVersion();
    }

    private void checkVersion() {
        ApiManager.getInstance().getVersion(new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                String versionCode = "1.49";
                try
                {
                    // This first parse only checks that the reply is a number. A non-numeric or
                    // null reply throws, and the catch starts the app anyway.
                    Float.parseFloat(s);

                    // Versions compare as single floats. A reply of 1.5 is above 1.49 and shows
                    // the update dialog, while 1.49 starts the app. 1.100 parses as 1.1, so it
                    // also counts as not newer.
                    if( Float.parseFloat( s ) <= Float.parseFloat(versionCode) )
                        beginApp();
                    else
                    {
                        // beginApp never runs in this branch. The dialog's positive button opens
                        // the store, and the splash stays in place.
                        UtilityDilaog.showMaterialDialog( SplashActivity.this, "Yeni versiyon mevcut", new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                UtilityOther.goStore( SplashActivity.this);
                            }
                        });
                    }

                }catch (Exception e)
                {
                    beginApp();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // A failed version request does not block the user; the app starts as if the
                // version were current.
                beginApp();
            }
        });
    }

    private void beginApp() {
        FacebookSdk.sdkInitialize( getApplicationContext() );
        appLinkForFacebook();
        // The application object reaches the analytics manager before the launch event is sent on
        // the next line.
        createManagers();
        GoogleAnalyticsManager.getInstance().sendEvent("Uygulama_Acildi");
        if( UserManager.getInstance().isLoginSuccess( this ) )
        {
            String mail = UserManager.getInstance().getEmail( this );
            String pass = UserManager.getInstance().getPassword( this );

            login( mail, pass );
        }else
        {
            // Both arguments are 2000 ms, so only onFinish matters: after two seconds it opens
            // MainActivity and finishes the splash.
            timer = new CountDownTimer(2000,2000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    UtilityActivity.startActivity( SplashActivity.this, MainActivity.class );
                    finish();
                }
            };

            timer.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(this);
    }

    private void appLinkForFacebook() {
        Uri targetUrl =
                AppLinks.getTargetUrlFromInboundIntent( this, getIntent() );
        // A deferred app link is fetched only when the launching intent carries no direct target
        // URL.
        if (targetUrl == null)
        {
            AppLinkData.fetchDeferredAppLinkData(
                    this,
                    new AppLinkData.CompletionHandler()
                    {
                        @Override
                        public void onDeferredAppLinkDataFetched(AppLinkData appLinkData)
                        {
                        }
                    }
            );
        }
    }

    private void createManagers() {
        DoktorSitesiApplication doktorSitesiApplication = (DoktorSitesiApplication ) getApplication();
        GoogleAnalyticsManager.getInstance().setDoktorSitesiApplication( doktorSitesiApplication );
    }


    @Override
    public void onBackPressed()
    {
        // timer is set only on the not-signed-in path, and it is null while the version check or
        // sign-in is pending; the catch absorbs that case. Otherwise cancelling stops the delayed
        // MainActivity start once the user backs out.
        try
        {
            timer.cancel();
        }catch (Exception e){}
        super.onBackPressed();
    }

    private void login(final String emailStr,final String passStr) {
        SessionManager sessionManager = new SessionManager( this );
        // The request reuses the stored e-mail and password, the fixed platform name and the token
        // kept by SessionManager.
        SigninRequestData signinRequestData = new SigninRequestData( emailStr, passStr,"ANDROID",sessionManager.userToken()  );
        ApiManager.getInstance().signin( signinRequestData , new Callback<SigninResponse>() {
            @Override
            public void success(SigninResponse signinResponse, Response response)
            {
                // Only a successful reply updates UserManager. MainActivity opens either way, so a
                // rejected stored sign-in continues without storing the response.
                if( signinResponse.isSuccess() )
                    UserManager.getInstance().setSigninResponse(signinResponse, SplashActivity.this, emailStr, passStr);

                UtilityActivity.startActivity(SplashActivity.this, MainActivity.class);
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                // Without a network, both the dialog's confirm and its cancel only finish the
                // splash. With a network, a server error still leads to MainActivity.
                if( !UtilityConnection.checkNetworkConnection( SplashActivity.this ) )
                {
                    UtilityDilaog.showMaterialDialog(SplashActivity.this, R.string.baglanti_yok_uyari, new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            finish();
                        }
                    }, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                }else
                {
                    UtilityActivity.startActivity(SplashActivity.this, MainActivity.class);
                    finish();
                }


            }
        });
    }
}
