/*
 * Signs the user in either with e-mail and password or through Facebook, then opens MainActivity
 * or reloads the running one and closes itself. E-mail login checks both fields, sends them with
 * the "ANDROID" tag and the session's user token, and shows the server's message when the server
 * rejects them. Facebook login runs through the SDK: the activity result is forwarded to
 * callbackManager, a Graph request fetches the profile, FacebookManager keeps it, and
 * facebookLogin tries the Facebook id first. When the server rejects that id, emailCheck looks up
 * the e-mail. It either links the id to the account it finds or, on an error whose message equals
 * ERROR_TAG, opens Facebook registration.
 */
package com.ixdevel.doktorsitesi.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.kayit.FacebookKayitActivity;
import com.ixdevel.doktorsitesi.kayit.FacebookManager;
import com.ixdevel.doktorsitesi.kayit.SendVerifySmsActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.emailcheck.EmailCheckResponse;
import com.ixdevel.doktorsitesi.service.signin.SigninRequestData;
import com.ixdevel.doktorsitesi.service.signin.SigninResponse;
import com.ixdevel.doktorsitesi.sifremiunuttum.SifremiUnuttumActivity;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.SessionManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityConnection;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityString;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    EditText login_mail_et,login_pass_et;
    View login_forget_pass_layout,login_oturum_ac,login_kayit_ol;
    ImageView facebook_login;
    /**
     * Created in initializeFaceBook and given every activity result, it routes the Facebook login
     * outcome to the callback registered in onClick.
     */
    private CallbackManager callbackManager;
    /**
     * Compared with RetrofitError messages in facebookLogin and emailCheck to tell a not-found
     * reply apart from other failures.
     */
    private String ERROR_TAG="404 Not Found";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // Runs before the views are wired, so callbackManager already exists when the Facebook
        // button can first be pressed.
        initializeFaceBook();
        findViewByIds();
        setActions();
        GoogleAnalyticsManager.getInstance().setScreen("Giris");
    }

    /**
     * Initializes the Facebook SDK and creates callbackManager, then logs a Base64 SHA digest of
     * each signing certificate of the named package. If that package is not installed or the
     * digest algorithm is unavailable, the exception is swallowed and only the logging is skipped.
     */
    private void initializeFaceBook(){
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.ixdevel.alacarte",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("MYKEYHASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the login dialog's result never reaches the FacebookCallback, so
        // none of onSuccess, onCancel or onError would run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void findViewByIds() {
        login_mail_et = (EditText) findViewById(R.id.login_mail_et);
        login_pass_et = (EditText) findViewById(R.id.login_pass_et);
        login_forget_pass_layout = findViewById(R.id.login_forget_pass_layout);
        login_oturum_ac = findViewById(R.id.login_oturum_ac);
        login_kayit_ol = findViewById(R.id.login_kayit_ol);
        facebook_login=(ImageView)findViewById(R.id.facebook_login);
    }

    private void setActions() {
        login_forget_pass_layout.setOnClickListener(this);
        login_oturum_ac.setOnClickListener(this);
        login_kayit_ol.setOnClickListener(this);
        facebook_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(login_forget_pass_layout)) {
            UtilityActivity.startActivity(this, SifremiUnuttumActivity.class);
        } else if (view.equals(login_oturum_ac)) {
            signin();
        } else if (view.equals(login_kayit_ol)) {
            UtilityActivity.startActivity(this, SendVerifySmsActivity.class);
            finish();
        } else if (view.equals(facebook_login)) {
           // Starts the Facebook login and asks for e-mail and public profile. The outcome comes
           // back through onActivityResult into the callback registered next.
           LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
           LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            System.out.println("Success");
                            // Requests the current user's profile with the new access token. The
                            // requested fields are set below, just before the request runs
                            // asynchronously.
                            GraphRequest request = GraphRequest.newMeRequest(
                                    loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(JSONObject json, GraphResponse response) {

                                            try {
                                                // On a Graph error only a log line is written, and
                                                // the flow stops with no message to the user.
                                                if (response.getError() != null) {
                                                    System.out.println("ERROR");
                                                } else {
                                                    System.out.println("Success");
                                                    String jsonresult = String.valueOf(json);
                                                    System.out.println("JSON Result" + jsonresult);

                                                    // getString throws JSONException when a field is
                                                    // absent, for example when no e-mail was granted, so
                                                    // the catch below skips facebookLogin entirely.
                                                    String email = json.getString("email");
                                                    String facebookid = json.getString("id");
                                                    String str_firstname = json.getString("first_name");
                                                    String str_lastname = json.getString("last_name");
                                                    String str_gender = json.getString("gender");

                                                    Log.d("first_name", str_firstname);
                                                    // Stores the profile in the FacebookManager
                                                    // singleton before the sign-in call, so it is
                                                    // already set whichever screen follows.
                                                    FacebookManager.getInstance().setFacebookid(facebookid);
                                                    FacebookManager.getInstance().setEmail(email);
                                                    FacebookManager.getInstance().setFirsname(str_firstname);
                                                    FacebookManager.getInstance().setLastname(str_lastname);
                                                    FacebookManager.getInstance().setGender(str_gender);

                                                    facebookLogin(facebookid,email);
                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                    });
                            Bundle parameters = new Bundle();
                            parameters.putString("fields", "id,name,link,email,first_name,last_name,gender");
                            request.setParameters(parameters);
                            request.executeAsync();
                        }

                        @Override
                        public void onCancel() {
                            Log.d("TAG_CANCEL", getString(R.string.bilgileriniz_alinamadi));
                        }

                        @Override
                        public void onError(FacebookException e) {
                            Log.d("TAG_ERROR", e.toString());
                            // An authorization failure while a token is still current logs
                            // Facebook out, so the next tap starts with no session. Other errors
                            // are only logged.
                            if (e instanceof FacebookAuthorizationException) {
                                if (AccessToken.getCurrentAccessToken() != null) {
                                    LoginManager.getInstance().logOut();
                                }
                            }
                        }
                    });
        }



    }

    /**
     * Signs in with the Facebook id. A successful response stores the session, MainActivity is
     * opened or reloaded and this screen finishes. An unsuccessful one hands on to emailCheck.
     */
    private void facebookLogin(String facebookid, String email){
        SessionManager sessionManager = new SessionManager(LoginActivity.this);
        ApiManager.getInstance().facebookSign(facebookid,"ANDROID", sessionManager.userToken(), new Callback<SigninResponse>() {
            @Override
            public void success(SigninResponse signinResponse, Response response) {
                // On success the session is stored with an empty password, because no password is
                // typed on this path. The else branch returns before MainActivity is touched.
                if(signinResponse.isSuccess()){
                    UserManager.getInstance().setSigninResponse(signinResponse, LoginActivity.this,email,"");
                }
                else if (!signinResponse.isSuccess()){
                    emailCheck(facebookid,email);
                    return;
                }
                // MainActivity.instance is set in MainActivity.onCreate. When it is null, no main
                // screen exists yet and one is started; otherwise the existing one refreshes its
                // menu, profile and pages.
                if (MainActivity.instance == null) {
                    UtilityActivity.startActivity(LoginActivity.this, MainActivity.class);
                } else {
                    MainActivity.instance.reload();
                }
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                // Only a message equal to ERROR_TAG keeps the user on this screen. Any other
                // failure still opens MainActivity and finishes, without storing a session.
                if(!error.getMessage().equals(ERROR_TAG)) {
                    UtilityActivity.startActivity(LoginActivity.this, MainActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * Looks up the account registered with the Facebook e-mail. A successful lookup links the
     * Facebook id to that account's id, turned into a string. MainActivity is then opened or
     * reloaded whether or not the link reply reports success, and the session is stored only when
     * it does. An unsuccessful lookup reply does nothing, and the user stays on this screen.
     */
    private void emailCheck(final String facebookid, final String email){
        ApiManager.getInstance().emailCheck(email, new Callback<EmailCheckResponse>() {
            @Override
            public void success(EmailCheckResponse emailCheckResponse, Response response) {
                if(emailCheckResponse.isSuccess()){
                    ApiManager.getInstance().facebooklink(facebookid, emailCheckResponse.getId() + "", new Callback<SigninResponse>() {
                        @Override
                        public void success(SigninResponse signinResponse, Response response) {
                            if(signinResponse.isSuccess()){
                                UserManager.getInstance().setSigninResponse(signinResponse, LoginActivity.this,email,"");
                            }
                            if (MainActivity.instance == null) {
                                UtilityActivity.startActivity(LoginActivity.this, MainActivity.class);
                            } else {
                                MainActivity.instance.reload();
                            }
                            finish();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            UtilityActivity.startActivity(LoginActivity.this, MainActivity.class);
                            finish();
                        }
                    });
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A not-found reply opens Facebook registration without finishing, so pressing
                // back returns to this login screen. Any other failure opens MainActivity and
                // finishes.
                if(error.getMessage().equals(ERROR_TAG)) {
                    UtilityActivity.startActivity(LoginActivity.this, FacebookKayitActivity.class);

                } else {
                    UtilityActivity.startActivity(LoginActivity.this, MainActivity.class);
                    finish();
                }
            }
        });
    }

    private void signin() {
        // Both inputs are trimmed, so a password made only of spaces counts as empty and outer
        // spaces are never sent.
        final String mail = login_mail_et.getText().toString().trim();
        final String pass = login_pass_et.getText().toString().trim();
        if (TextUtils.isEmpty(mail) || TextUtils.isEmpty(pass)) {
            UtilityDilaog.showMaterialDialog(this, "Lütfen alanları doldurunuz.");
            return;
        }

        SessionManager sessionManager = new SessionManager(LoginActivity.this);
        // The progress dialog is dismissed first in both callbacks, so it never stays above the
        // result dialog or the next screen.
        final MaterialDialog dialog = UtilityDilaog.showMaterialProgressDialog(this);
        SigninRequestData signinRequestData = new SigninRequestData(mail, pass, "ANDROID", sessionManager.userToken());
        ApiManager.getInstance().signin(signinRequestData, new Callback<SigninResponse>() {
            @Override
            public void success(SigninResponse signinResponse, Response response) {
                Log.e("signin success", "response: " + signinResponse);
                dialog.dismiss();

                if (signinResponse.isSuccess()) {
                    // Stores the typed e-mail and password with the response. The same
                    // open-or-reload rule as the Facebook path follows, then a success event is
                    // sent before finishing.
                    UserManager.getInstance().setSigninResponse(signinResponse, LoginActivity.this,mail, pass);
                    if (MainActivity.instance == null) {
                        UtilityActivity.startActivity(LoginActivity.this, MainActivity.class);
                    } else {
                        MainActivity.instance.reload();
                    }
                    GoogleAnalyticsManager.getInstance().sendEvent("Giris_Basarili");
                    finish();
                } else {
                    GoogleAnalyticsManager.getInstance().sendEvent("Giris_Basarisiz");
                    // A rejected login keeps the screen open and shows the server's error text,
                    // with the fields left as typed for another try.
                    UtilityDilaog.showMaterialDialog(LoginActivity.this, signinResponse.getError());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                String errorString = "";
                // When there is no response body to read, the exception is swallowed and
                // errorString stays empty. The string is only logged.
                try {
                    errorString = UtilityString.readStringFromStream(error.getResponse().getBody().in());
                } catch (Exception e) {
                }
                Log.e("signin failure", "error: " + errorString);
                Log.e("signin failure", "error: " + error);

                // The dialog text depends on current connectivity, not on the error itself: no
                // network gives the offline warning, and anything else gives the generic error.
                if (!UtilityConnection.checkNetworkConnection(LoginActivity.this)) {
                    UtilityDilaog.showMaterialDialog(LoginActivity.this, R.string.baglanti_yok_uyari);
                } else {
                    UtilityDilaog.showMaterialDialog(LoginActivity.this, R.string.hata_olustu);
                }
            }
        });
    }

}
