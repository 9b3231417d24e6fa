/*
 * Collects a new account's name, surname, email, password, gender and membership type, registers
 * it through ApiManager, then signs in with the same email and password and hands off to
 * MainActivity. The phone number and SMS code come from static fields of VerifyCodeActivity, so
 * the verification screens must have run first in the same process. A shared progress overlay is
 * shown when registration starts and stays up through the follow-up sign-in until one of the
 * callbacks closes it. The agreement text carries two tappable ranges that set WebviewActivity.url
 * before opening that screen.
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
import com.ixdevel.doktorsitesi.service.signin.SigninRequestData;
import com.ixdevel.doktorsitesi.service.signin.SigninResponse;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.SessionManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class KayitActivity extends AppCompatActivity implements View.OnClickListener {

    View kayit_ol_btn;
    EditText adEt;
    EditText soyadEt;
    EditText mailEt;
    EditText passEt;
    TextView cinsiyetTv;
    /**
     * Set only by the membership dialog callback; before any choice it keeps the int default of
     * zero, so register() also requires the membership text to be non-empty.
     */
    private int usergroup;
    TextView uyelikTipiTv;
    View progressLayout;
    TextView sozlesmeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kayit_activity);

        // Views must be looked up before setActions(), which attaches listeners to fields that
        // stay null until findViewByIds() has run.
        findViewByIds();
        setActions();

        GoogleAnalyticsManager.getInstance().setScreen("Kayit");
    }

    private void findViewByIds() {

        kayit_ol_btn = findViewById(R.id.kayit_ol_btn);
        adEt = (EditText) findViewById(R.id.kayit_ol_ad_et);
        soyadEt = (EditText) findViewById(R.id.kayit_ol_soyad_et);
        mailEt = (EditText) findViewById(R.id.kayit_ol_mail_et);
        passEt = (EditText) findViewById(R.id.kayit_ol_pass_et);
        cinsiyetTv = (TextView) findViewById(R.id.kayit_ol_cinsiyet_tv);
        cinsiyetTv.setOnClickListener(this);
        progressLayout = findViewById(R.id.progress_layout);
        sozlesmeBtn = (TextView) findViewById(R.id.kayit_sozlesme_ve_politika);
        // LinkMovementMethod is what lets the ClickableSpans below receive taps; without it the
        // text would render underlined but do nothing.
        sozlesmeBtn.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString(sozlesmeBtn.getText());
        ClickableSpan sozlesmeClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // WebviewActivity reads this static field, so it has to be assigned before the
                // activity is started.
                WebviewActivity.url = "http://www.health-portal.example/uyelik_sozlesmesi";
                UtilityActivity.startActivity(KayitActivity.this, WebviewActivity.class);
            }
        };
        ClickableSpan gizlilikClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                WebviewActivity.url = "http://www.health-portal.example/gizlilik_sozlesmesi";
                UtilityActivity.startActivity(KayitActivity.this, WebviewActivity.class);
            }
        };
        // The ranges are fixed offsets into the layout's text: the first link covers characters 0
        // to 21 and the second 26 to 46, with end indices exclusive. If that text has fewer than
        // 47 characters setSpan throws, so these offsets must change along with the text.
        ss.setSpan(sozlesmeClickableSpan, 0, 22, 0);
        ss.setSpan(gizlilikClickableSpan, 26, 47, 0);
        ss.setSpan(new UnderlineSpan(), 0, 22, 0);
        ss.setSpan(new UnderlineSpan(), 26, 47, 0);
        sozlesmeBtn.setText(ss, TextView.BufferType.SPANNABLE);

        uyelikTipiTv = (TextView) findViewById(R.id.kayit_ol_uyelik_tipi_tv);
    }

    private void setActions() {
        kayit_ol_btn.setOnClickListener(this);
        uyelikTipiTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves three views; cinsiyetTv gets it in findViewByIds(), the other two in
        // setActions().
        if (view.equals(kayit_ol_btn)) {
            register();
        } else if (view.equals(cinsiyetTv)) {
            // Returning true accepts the choice; the chosen label itself is what register() later
            // reads back from cinsiyetTv.
            UtilityDilaog.showMaterialSingleChoiceDialog(this, R.array.gender, getString(R.string.ilgi_alani_seciniz), new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    dialog.dismiss();
                    cinsiyetTv.setText(text);
                    return true;
                }
            });
        } else if (view.equals(uyelikTipiTv)) {
            UtilityDilaog.showMaterialSingleChoiceDialog(this, R.array.uyelik_tipi, getString(R.string.ilgi_alani_seciniz), new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    dialog.dismiss();
                    uyelikTipiTv.setText(text);
                    // Map the selected membership type to the server's user group id
                    if (which == 0){
                        usergroup = RegisterData.USER_GROUP_VISITOR;
                    } else if (which == 1){
                        usergroup = RegisterData.USER_GROUP_EXPERT;
                    } else {
                        usergroup = RegisterData.USER_GROUP_NONE;
                    }
                    return true;
                }
            });
        }
    }

    private void register() {
        // && short-circuits, so only the first empty field in the order name, surname, email,
        // password gets focus and a dialog; later fields are not checked until it is filled.
        if (checkField(adEt) && checkField(soyadEt) && checkField(mailEt) && checkField(passEt)) {
            if (!TextUtils.isEmpty(cinsiyetTv.getText().toString())) {
                // A membership type needs both a visible label and a mapped group; any list entry
                // past the first two maps to USER_GROUP_NONE and is rejected here just like no
                // choice.
                if (!TextUtils.isEmpty(uyelikTipiTv.getText().toString()) && usergroup != RegisterData.USER_GROUP_NONE) {
                    final SessionManager sessionManager = new SessionManager(this);
                    String adStr = adEt.getText().toString();
                    String soyadStr = soyadEt.getText().toString();
                    final String emailStr = mailEt.getText().toString();
                    final String passStr = passEt.getText().toString();
                    String genderStr = cinsiyetTv.getText().toString();
                    RegisterData data = new RegisterData();
                    data.setUsername(adStr);
                    data.setUsersurname(soyadStr);
                    data.setUseremail(emailStr);
                    data.setUserpassword(passStr);
                    // Only the first character of the selected gender label is sent; for a label
                    // starting with K the server receives "K". The check above guarantees the
                    // label is not empty, so charAt(0) has a character to read.
                    data.setUsergender("" + genderStr.charAt(0));
                    data.setUsergroup(usergroup);
                    // Both values are static fields written by the earlier screens: phoneStr by
                    // SendVerifySmsActivity, codeStr by VerifyCodeActivity.send(). If this screen
                    // opens without that flow they are still null.
                    data.setUsermobilephone(VerifyCodeActivity.phoneStr);
                    data.setUsermobilecode(VerifyCodeActivity.codeStr);
                    data.setDeviceName("ANDROID");
                    data.setDeviceToken(sessionManager.userToken());
                    // The overlay is closed by the failure or rejection paths below, or by login()
                    // once sign-in answers; a successful registration leaves it visible across the
                    // hand-off to login().
                    showProgress();
                    ApiManager.getInstance().register(data, new retrofit.Callback<RegisterResponse>() {
                        @Override
                        public void success(RegisterResponse registerResponse, Response response) {
                            Log.e("register", "success: " + registerResponse);
                            if (registerResponse.isSuccess()) {
                                login(emailStr, passStr);
                            } else {
                                closeProgress();
                                // Server validation messages are shown one dialog per message:
                                // email first, then name, then surname. The getter chains have no
                                // null checks, so this path expects the response to carry all
                                // three children, with possibly empty error lists.
                                if (registerResponse.getValidation_err().getChildren().getUseremail().getErrors().size() > 0) {
                                    int errorLenght = registerResponse.getValidation_err().getChildren().getUseremail().getErrors().size();
                                    for (int i = 0; i < errorLenght; i++) {
                                        UtilityDilaog.showMaterialDialog(KayitActivity.this, registerResponse.getValidation_err().getChildren().getUseremail().getErrors().get(i));
                                    }
                                }
                                if (registerResponse.getValidation_err().getChildren().getUsername().getErrors().size() > 0) {
                                    int errorLenght = registerResponse.getValidation_err().getChildren().getUsername().getErrors().size();
                                    for (int i = 0; i < errorLenght; i++) {
                                        UtilityDilaog.showMaterialDialog(KayitActivity.this, registerResponse.getValidation_err().getChildren().getUsername().getErrors().get(i));
                                    }
                                }
                                if (registerResponse.getValidation_err().getChildren().getUsersurname().getErrors().size() > 0) {
                                    int errorLenght = registerResponse.getValidation_err().getChildren().getUsersurname().getErrors().size();
                                    for (int i = 0; i < errorLenght; i++) {
                                        UtilityDilaog.showMaterialDialog(KayitActivity.this, registerResponse.getValidation_err().getChildren().getUsersurname().getErrors().get(i));
                                    }
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Log.e("register", "failure: " + error);
                            closeProgress();
                            UtilityDilaog.showMaterialDialog(KayitActivity.this, getString(R.string.hata_olustu));
                        }
                    });
                } else {
                    UtilityDilaog.showMaterialDialog(this, getString(R.string.uyelik_tipi_seciniz));
                }
            } else {
                UtilityDilaog.showMaterialDialog(this, getString(R.string.cinsiyet_seciniz));
            }
        }
    }

    /**
     * For an empty field, moves focus there and shows a generic dialog before returning false, so
     * the user lands on the field to fill.
     */
    private boolean checkField(EditText view) {
        String text = view.getText().toString();
        if (TextUtils.isEmpty(text)) {
            view.requestFocus();
            UtilityDilaog.showMaterialDialog(this, getString(R.string.butun_alanlari_doldurunuz));
            return false;
        }
        return true;
    }

    private void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    private void closeProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    private void login(final String emailStr, final String passStr) {
        final SessionManager sessionManager = new SessionManager(this);
        SigninRequestData signinRequestData = new SigninRequestData(emailStr, passStr, "ANDROID", sessionManager.userToken());
        ApiManager.getInstance().signin(signinRequestData, new retrofit.Callback<SigninResponse>() {
            @Override
            public void success(SigninResponse signinResponse, Response response) {
                if (signinResponse.isSuccess()) {
                    // User state is stored only when the server reports success; a rejected
                    // sign-in still falls through to the navigation below with no stored session.
                    UserManager.getInstance().setSigninResponse(signinResponse, KayitActivity.this, emailStr, passStr);
                }
                closeProgress();
                // A live MainActivity instance is reloaded in place instead of stacking a new one;
                // otherwise a new one is started.
                if (MainActivity.instance == null) {
                    UtilityActivity.startActivity(KayitActivity.this, MainActivity.class);
                } else {
                    MainActivity.instance.reload();
                }
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                closeProgress();
                // A network failure still opens MainActivity, leaving the account registered but
                // not signed in.
                UtilityActivity.startActivity(KayitActivity.this, MainActivity.class);
                finish();
            }
        });
    }
}
