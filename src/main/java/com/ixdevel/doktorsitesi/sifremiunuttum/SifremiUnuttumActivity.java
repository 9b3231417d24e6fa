/*
 * Lets a user ask for a password reset by e-mail. onCreate wires the address field, the send
 * button and the header back view, and a non-empty address goes to callService. callService shows
 * a progress dialog and calls forgotPassword through ApiManager. Each callback dismisses that
 * dialog before showing the server message or a generic error.
 */
package com.ixdevel.doktorsitesi.sifremiunuttum;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.forgotpass.ForgotPasswordResponse;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityString;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SifremiUnuttumActivity extends AppCompatActivity
{
    EditText mailEt;
    View sendBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sifremi_unuttum_activity);

        mailEt= (EditText) findViewById(R.id.sifremi_unuttum_mail_et);
        sendBtn=  findViewById(R.id.sifremi_unuttum_send_btn);

        sendBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String mail = mailEt.getText().toString();
                // TextUtils.isEmpty rejects only null or zero length, so an address made of spaces
                // still reaches the service.
                if( TextUtils.isEmpty(mail) )
                    UtilityDilaog.showMaterialDialog(SifremiUnuttumActivity.this, getString( R.string.mailinizi_yaziniz ) );
                else
                    callService(mail);
            }
        });
        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void callService(String mail)
    {
        // The dialog is final so both callbacks can dismiss it. Each one dismisses it first, so it
        // never stays up after a reply.
        final MaterialDialog bar = UtilityDilaog.showMaterialProgressDialog(this );
        ApiManager.getInstance().forgotPassword(mail, new Callback<ForgotPasswordResponse>() {
            @Override
            public void success(ForgotPasswordResponse passwordResponse, Response response) {
                bar.dismiss();
                if( passwordResponse.isSuccess() ) {
                    UtilityDilaog.showMaterialDialog(SifremiUnuttumActivity.this, passwordResponse.getMessage());
                }else
                {
                    String message = passwordResponse.getMessage();
                    // On rejection the first validation error is appended after a blank line. If
                    // the validation part is null or its error list is empty, the exception is
                    // swallowed and only the plain message is shown.
                    try
                    {
                        message += "\n\n" + passwordResponse.getValidation_err().getErrors().get(0);
                    }catch (Exception e){}
                    UtilityDilaog.showMaterialDialog(SifremiUnuttumActivity.this, message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                bar.dismiss();
                String str = "";
                // With no HTTP response, as on a network error, getResponse returns null and the
                // catch keeps str empty. The body is read only for the log.
                try
                {
                    str =  UtilityString.readStringFromStream( error.getResponse().getBody().in() );
                }catch (Exception e){}
                Log.e( "failure", "ERROR: " + str  );
                Log.e( "failure" ,"getMyQuestions error: " + error );
                UtilityDilaog.showMaterialDialog(SifremiUnuttumActivity.this, R.string.hata_olustu);
            }
        });

    }
}
