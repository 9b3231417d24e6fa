/*
 * Finishes signing up a user who came in through Facebook. The user picks a membership type from a
 * single-choice dialog, and register then builds a RegisterData from the FacebookManager profile
 * and posts it. When the server reports success, a non-cancelable dialog leads to facebookLogin.
 * That method signs in with the Facebook id and then opens or reloads MainActivity before
 * finishing. The agreement text carries two clickable, underlined spans that point
 * WebviewActivity's static url at a page before launching it. progressLayout stays visible while
 * the request runs.
 */
package com.ixdevel.doktorsitesi.kayit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.detailpages.WebviewActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.register.RegisterData;
import com.ixdevel.doktorsitesi.service.register.RegisterResponse;
import com.ixdevel.doktorsitesi.service.signin.SigninResponse;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.SessionManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;

import java.security.SecureRandom;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Facebook ile giriş yapıltığında açılan üyelik tipi seçme aktivitesi.
 * {@link AppCompatActivity} extend eder. View.OnClickListener inteface ini implement eder.
 */
public class FacebookKayitActivity extends AppCompatActivity implements View.OnClickListener {

    // Kullanıcının üyelik tipini gösteren textview.
    TextView uyelikTipiTv;

    // Kayıt isteği sürerken gösterilen progress view.
    View progressLayout;

    /**
     * The button that starts register.
     */
    View kayit_ol_btn;

    // Kullanıcı sözleşmesine ve gizlilik sözleşmesine tıklandığında ilgili sayfayı açan text.
    TextView sozlesmeBtn;

    // Kullanıcının üyelik tipini tutan değişken.
    private int usergroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faceboo_kayit_activity);
        findViewByIds();
        setActions();
        GoogleAnalyticsManager.getInstance().setScreen("Kayit");

    }

    /**
     * Layout elemanları burada bulunuyor.
     */
    private void findViewByIds() {
        progressLayout = findViewById(R.id.progress_layout);
        sozlesmeBtn = (TextView) findViewById(R.id.kayit_sozlesme_ve_politika);
        // LinkMovementMethod is what lets the ClickableSpans below react to touches; without it
        // the spans would only be drawn.
        sozlesmeBtn.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(sozlesmeBtn.getText());
        ClickableSpan sozlesmeClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // WebviewActivity.url is a shared static field, so it is assigned before the
                // activity is started.
                WebviewActivity.url = "http://www.site.example/uyelik_sozlesmesi";
                UtilityActivity.startActivity(FacebookKayitActivity.this, WebviewActivity.class);
            }
        };
        ClickableSpan gizlilikClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebviewActivity.url = "http://www.site.example/gizlilik_sozlesmesi";
                UtilityActivity.startActivity(FacebookKayitActivity.this, WebviewActivity.class);
            }
        };
        // The spans use fixed character offsets, 0 to 22 and 26 to 47, into the layout's text. If
        // that string changes, these numbers must change with it. A text shorter than 47
        // characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(sozlesmeClickableSpan, 0, 22, 0);
        spannableString.setSpan(gizlilikClickableSpan, 26, 47, 0);
        spannableString.setSpan(new UnderlineSpan(), 0, 22, 0);
        spannableString.setSpan(new UnderlineSpan(), 26, 47, 0);
        sozlesmeBtn.setText(spannableString, TextView.BufferType.SPANNABLE);

        uyelikTipiTv = (TextView) findViewById(R.id.kayit_ol_uyelik_tipi_tv);
        kayit_ol_btn = findViewById(R.id.kayit_ol_btn);
    }

    /**
     * Butonların clicklerini set ediyor.
     */
    private void setActions() {
        kayit_ol_btn.setOnClickListener(this);
        uyelikTipiTv.setOnClickListener(this);
    }

    /**
     * View.OnClickListener ın metodu.
     * Tıklaanan view a göre tıklama olayları gerçekleştiriliyor.
     *
     * @param view view.
     */
    @Override
    public void onClick(View view) {
        // equals on views compares identity here, so only the two stored views trigger an action.
        if (view.equals(kayit_ol_btn)) {
            register();
        } else if (view.equals(uyelikTipiTv)) {
            UtilityDilaog.showMaterialSingleChoiceDialog(this, R.array.uyelik_tipi,
                    getString(R.string.ilgi_alani_seciniz), new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int index, CharSequence text) {
                            // Index 0 selects visitor and index 1 selects expert. Any other index
                            // sets USER_GROUP_NONE, which register then rejects, although the
                            // label still shows the picked text.
                            dialog.dismiss();
                            uyelikTipiTv.setText(text);
                            if (index == 0) {
                                usergroup = RegisterData.USER_GROUP_VISITOR;
                            } else if (index == 1) {
                                usergroup = RegisterData.USER_GROUP_EXPERT;
                            } else {
                                usergroup = RegisterData.USER_GROUP_NONE;
                            }
                            // Returning true accepts the selection.
                            return true;
                        }
                    });
        }
    }

    /**
     * Kullanıcının üyeliğinin sisteme kaydedildiği metod.
     * registerData objesi doldurularak postlanıyor.
     */
    private void register() {
        // Both a non-empty label and a group other than NONE are required. A type that was picked
        // but mapped to NONE therefore still shows the uyelik_tipi_seciniz dialog.
        if (!TextUtils.isEmpty(uyelikTipiTv.getText().toString()) && usergroup != RegisterData.USER_GROUP_NONE) {
            RegisterData registerData = new RegisterData();
            registerData.setUsername(FacebookManager.getInstance().getFirsname());
            registerData.setUsersurname(FacebookManager.getInstance().getLastname());
            registerData.setUseremail(FacebookManager.getInstance().getEmail());

            // The password is the decimal text of a random int, so it can be negative. For
            // example, the value -123 is sent as "-123". Later sign-in in this class goes through
            // the Facebook id instead.
            SecureRandom rnd = new SecureRandom();
            registerData.setUserpassword(rnd.nextInt() + "");

            registerData.setFacebookid(FacebookManager.getInstance().getFacebookid());
            // Only the exact string "male" maps to "E"; any other value, including "female", maps
            // to "K". A null gender would throw NullPointerException.
            if (FacebookManager.getInstance().getGender().equals("male")) {
                registerData.setUsergender("E");
            } else {
                registerData.setUsergender("K");
            }
            registerData.setUsergroup(usergroup);
            // The progress view is hidden only on failure or an unsuccessful response. On success
            // it stays visible through the dialog and the login until the activity finishes.
            showProgress();

            ApiManager.getInstance().register(registerData, new retrofit.Callback<RegisterResponse>() {
                @Override
                public void success(RegisterResponse registerResponse, Response response) {
                    Log.e("register", "success: " + registerResponse);
                    if (registerResponse.isSuccess()) {
                        new MaterialDialog.Builder(FacebookKayitActivity.this)
                                .content(R.string.donus_yapilacak)
                                .positiveText(R.string.ok)
                                .callback(new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        facebookLogin();
                                    }
                                })
                                .cancelable(false)
                                .show();
                    } else {
                        // An unsuccessful response only hides the progress view and shows no
                        // message.
                        closeProgress();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("register", "failure: " + error);
                    closeProgress();
                    UtilityDilaog.showMaterialDialog(FacebookKayitActivity.this, getString(R.string.hata_olustu));
                }
            });
        } else {
            UtilityDilaog.showMaterialDialog(this, getString(R.string.uyelik_tipi_seciniz));
        }
    }

    /**
     * Facebook id ile giriş isteğinde bulunan metod.
     */
    private void facebookLogin() {
        // The session's stored user token is sent together with the Facebook id and the platform
        // string "ANDROID".
        SessionManager sessionManager = new SessionManager(this);
        ApiManager.getInstance().facebookSign(FacebookManager.getInstance().getFacebookid(),
                "ANDROID", sessionManager.userToken(), new retrofit.Callback<SigninResponse>() {

                    @Override
                    public void success(SigninResponse signinResponse, Response response) {
                        // Only a successful sign-in is stored in UserManager. Navigation to
                        // MainActivity and finish happen whether or not the sign-in succeeded.
                        if (signinResponse.isSuccess()) {
                            UserManager.getInstance().setSigninResponse(signinResponse, FacebookKayitActivity.this,
                                    FacebookManager.getInstance().getEmail(), "");
                        }
                        // MainActivity.instance is a static reference. When it is null a new
                        // MainActivity is started; otherwise the existing one is reloaded.
                        if (MainActivity.instance == null) {
                            UtilityActivity.startActivity(FacebookKayitActivity.this, MainActivity.class);
                        } else {
                            MainActivity.instance.reload();
                        }
                        finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure a new MainActivity is always started, even if one already
                        // exists.
                        UtilityActivity.startActivity(FacebookKayitActivity.this, MainActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Girilen değerlerin boşluk olup olmadığını kontrol eden method.
     *
     * @param editText edittext
     * @return boş ise false döner.
     */
    private boolean checkField(EditText editText) {
        // An empty field gets focus and a fill-all-fields dialog, and false is returned. Non-empty
        // text, including whitespace only, returns true.
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            editText.requestFocus();
            UtilityDilaog.showMaterialDialog(this, getString(R.string.butun_alanlari_doldurunuz));
            return false;
        }
        return true;
    }

    /**
     * Progress view'ın gösterildiği metod.
     */
    private void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Progress view'ın gizlendiği metod.
     */
    private void closeProgress() {
        progressLayout.setVisibility(View.GONE);
    }


}
