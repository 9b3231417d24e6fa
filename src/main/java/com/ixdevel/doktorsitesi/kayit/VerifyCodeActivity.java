/*
 * Accepts the SMS verification code for the number in phoneStr, checks it with the server and, on
 * success, opens KayitActivity and finishes. While the screen is resumed a broadcast receiver
 * listens for incoming SMS, and a message from a sender whose address contains a fixed text
 * prompts the user to copy the code from it into the input field. The static phoneStr and codeStr
 * carry data through the flow: phoneStr is written by SendVerifySmsActivity before this screen
 * starts, codeStr by send() here, and KayitActivity reads both.
 */
package com.ixdevel.doktorsitesi.kayit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.verifysms.VerifySmsData;
import com.ixdevel.doktorsitesi.service.verifysms.VerifySmsResponse;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityOther;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class VerifyCodeActivity extends AppCompatActivity {

    /**
     * Static, so the values outlive this activity and stay readable by KayitActivity after
     * finish(); they are not saved in the instance state Bundle.
     */
    public static String phoneStr;
    public static String codeStr;

    TextView phoneTv;
    EditText codeEt;
    View progressView;
    View sendView;

    public static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    IntentFilter smsReceiverFilter;

    /**
     * Builds an SmsMessage from each entry of the "pdus" extra and passes each one to
     * receivedMessage() separately, so a message split across several PDUs is checked part by
     * part.
     */
    BroadcastReceiver receiver_SMS = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SMS_RECEIVED)) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    final SmsMessage[] messages = new SmsMessage[pdus.length];
                    for (int i = 0; i < pdus.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }
                    for (SmsMessage smsMessage : messages) {
                        receivedMessage(smsMessage);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_code_activity);

        phoneTv = (TextView) findViewById(R.id.send_verify_sms_phone_tv);
        phoneTv.setText(phoneStr);
        codeEt = (EditText) findViewById(R.id.send_verify_sms_code_et);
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

        GoogleAnalyticsManager.getInstance().setScreen("VerifyCode");
    }

    private void send() {
        // Assigned to the static field before the empty check, so KayitActivity later registers
        // with whatever was last sent from here, including the code that passed verification.
        codeStr = codeEt.getText().toString();

        if (TextUtils.isEmpty(codeStr)) {
            UtilityDilaog.showMaterialDialog(this, R.string.dogrulama_kodu_giriniz);
        } else {
            progressView.setVisibility(View.VISIBLE);
            VerifySmsData data = new VerifySmsData();
            data.setPhone(phoneStr);
            data.setCode(codeStr);
            ApiManager.getInstance().verifySms(data, new retrofit.Callback<VerifySmsResponse>() {
                @Override
                public void success(VerifySmsResponse verifySmsResponse, Response response) {
                    Log.e("verifySms", "success: " + verifySmsResponse);
                    // On rejection the screen stays open with the server's message, so the user
                    // can correct the code and send again.
                    if (verifySmsResponse.isSuccess()) {
                        UtilityActivity.startActivity(VerifyCodeActivity.this, KayitActivity.class);
                        finish();
                    } else {
                        UtilityDilaog.showMaterialDialog(VerifyCodeActivity.this, verifySmsResponse.getMessage());
                    }
                    progressView.setVisibility(View.GONE);
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("verifySms", "failure: " + error);
                    UtilityDilaog.showMaterialDialog(VerifyCodeActivity.this, R.string.hata_olustu);
                    progressView.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        // Registered here and removed in onPause, so incoming SMS are only watched while this
        // screen is in the foreground.
        smsReceiverFilter = new IntentFilter(SMS_RECEIVED);
        registerReceiver(receiver_SMS, smsReceiverFilter);
        super.onResume();
    }


    @Override
    protected void onPause() {
        // unregisterReceiver throws if the receiver is not currently registered; the catch keeps
        // onPause from failing in that case.
        try {
            unregisterReceiver(receiver_SMS);
        } catch (Exception e) {
            // receiver was not registered
        }
        super.onPause();
    }


    private void receivedMessage(SmsMessage smsMessage) {
        // Spaces are stripped from the sender address before the substring check, and the body is
        // lowercased with the locale from UtilityOther.getTRLocale() so it can be matched against
        // the lowercase marker split on in onPositive.
        String address = smsMessage.getOriginatingAddress().replace(" ", "");
        final String messageBody = smsMessage.getDisplayMessageBody().toLowerCase(UtilityOther.getTRLocale());
        Log.e("receivedMessage", "address: " + address);
        // Messages from any other sender are ignored without a prompt.
        if (address.contains("Drsitesi")) {
            UtilityDilaog.showMaterialDialogYesNo(this, R.string.msg_password_auto_copy, new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    // Takes the text after the first "kodunuz : " up to any next occurrence. For
                    // example, a body ending in "kodunuz : 4821" yields "4821". A message without
                    // the marker, or with nothing after it, leaves the field as it is.
                    String[] parts = messageBody.split("kodunuz : ");
                    if (parts.length > 1) {
                        codeEt.setText(parts[1]);
                    }
                    // All three outcomes of the dialog (accept, decline, cancel) set the same soft
                    // input mode, keeping the keyboard hidden after the prompt closes.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }

                @Override
                public void onNegative(MaterialDialog dialog) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });
        }
    }
}
