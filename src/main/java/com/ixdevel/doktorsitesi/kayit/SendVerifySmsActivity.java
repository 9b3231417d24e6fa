/*
 * Takes a phone number and a country code, joins them into one international number, records it in
 * VerifyCodeActivity.phoneStr and asks the server to send a verification SMS. On a successful
 * answer it opens VerifyCodeActivity and finishes itself; on a rejection or network failure it
 * stays open and shows the server message or a generic error.
 */
package com.ixdevel.doktorsitesi.kayit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.sendverifysms.SendVerifySmsData;
import com.ixdevel.doktorsitesi.service.sendverifysms.SendVerifySmsResponse;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SendVerifySmsActivity extends AppCompatActivity {
    EditText phoneEt;
    EditText countryCodeEt;
    View progressView;
    View sendView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_verify_sms_activity);

        phoneEt = (EditText) findViewById(R.id.send_verify_sms_phone_et);
        countryCodeEt = (EditText) findViewById(R.id.send_verify_sms_country_code_et);
        sendView = findViewById(R.id.send_verify_sms_send_btn);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });

        progressView = findViewById(R.id.verify_sms_progress_layout);
        // Swallow clicks so the views behind the progress overlay stay inactive
        progressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        phoneEt.requestFocus();


        GoogleAnalyticsManager.getInstance().setScreen("SendVerifySms");
    }

    private void send() {
        String phoneStr = phoneEt.getText().toString();
        String codeStr = countryCodeEt.getText().toString();

        // Phone is checked before country code, so with both empty only the phone prompt appears
        // and gets focus.
        if (TextUtils.isEmpty(phoneStr)) {
            UtilityDilaog.showMaterialDialog(this, R.string.tel_no_giriniz_mesaj);
            phoneEt.requestFocus();
        } else if (TextUtils.isEmpty(codeStr)) {
            UtilityDilaog.showMaterialDialog(this, R.string.ulke_kodu_gir);
            countryCodeEt.requestFocus();
        } else {
            // The overlay stays visible until either callback hides it, and its empty click
            // listener keeps the send button from being tapped again in the meantime.
            progressView.setVisibility(View.VISIBLE);
            String plus = "";
            // A leading + is added only when missing: code "90" with phone "5321234567" gives
            // "+905321234567", while "+90" is used as typed. codeStr cannot be empty here, since
            // the branch above handled that case.
            if (codeStr.charAt(0) != '+') {
                plus = "+";
            }

            SendVerifySmsData data = new SendVerifySmsData();
            data.setPhone(plus + codeStr + phoneStr);
            // Stored before the request is sent, so the static field holds the latest attempted
            // number even if the request fails; VerifyCodeActivity displays it and KayitActivity
            // later registers with it.
            VerifyCodeActivity.phoneStr = data.getPhone();
            ApiManager.getInstance().sendVerifySms(data, new retrofit.Callback<SendVerifySmsResponse>() {
                @Override
                public void success(SendVerifySmsResponse sendVerifySmsResponse, Response response) {
                    Log.e("sendVerifySms", "success: " + sendVerifySmsResponse);
                    progressView.setVisibility(View.GONE);
                    if (sendVerifySmsResponse.isSuccess()) {
                        UtilityActivity.startActivity(SendVerifySmsActivity.this, VerifyCodeActivity.class);
                        finish();
                    } else {
                        UtilityDilaog.showMaterialDialog(SendVerifySmsActivity.this, sendVerifySmsResponse.getMessage());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("sendVerifySms", "failure: " + error);
                    progressView.setVisibility(View.GONE);
                    UtilityDilaog.showMaterialDialog(SendVerifySmsActivity.this, R.string.hata_olustu);
                }
            });
        }
    }
}
