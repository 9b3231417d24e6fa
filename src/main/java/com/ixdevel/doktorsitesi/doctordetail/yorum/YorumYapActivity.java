/*
 * Collects a one-to-five star rating and a comment for an expert and posts them with
 * ApiManager.comment. onCreate inflates the layout and wires the five stars and the send button to
 * the single onClick. It also reads the expertId and token extras from the launching intent. A
 * star tap fills the stars up to the tapped one and stores a rate from -2 to 2. Sending needs a
 * logged-in token from UserManager and a chosen rate, and the Retrofit callback shows a result
 * dialog whose dismissal finishes the activity.
 */
package com.ixdevel.doktorsitesi.doctordetail.yorum;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.errors.RestError;
import com.ixdevel.doktorsitesi.service.yorum.PrimitiveResult;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Yorum yapmak için kullanılan aktivite.
 * {@link AppCompatActivity} extend eder.
 */
public class YorumYapActivity extends AppCompatActivity implements View.OnClickListener {


    private ImageView star_1, star_2, star_3, star_4, star_5;
    private EditText edittext_yorum;
    private TextView yorumyap_yorum;
    /**
     * The value -3 means no star has been chosen yet, and onClick refuses to send while it holds.
     * A chosen star always writes a value from -2 to 2.
     */
    private int rate = -3;

    /**
     * Filled from the EditText only when the send button is tapped, so edits made after a send are
     * not captured until the next tap.
     */
    String detail = "";
    String userId, token;
    int expertId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yorum);
        initialize();

        TextView headerTv = (TextView) findViewById(R.id.header_tv);
        headerTv.setText(R.string.yorum_yapp);

        Intent intent = getIntent();
        // Defaults to 0 when the launching intent carries no expertId extra. This field, not a
        // static value, is the id sent with the comment.
        expertId = intent.getIntExtra("expertId",0);
        token = intent.getStringExtra("token");
        GoogleAnalyticsManager.getInstance().setScreen("Yorum_Gonder");

    }

    private void initialize() {
        star_1 = (ImageView) findViewById(R.id.star_1);
        star_2 = (ImageView) findViewById(R.id.star_2);
        star_3 = (ImageView) findViewById(R.id.star_3);
        star_4 = (ImageView) findViewById(R.id.star_4);
        star_5 = (ImageView) findViewById(R.id.star_5);
        edittext_yorum = (EditText) findViewById(R.id.edittext_yorum);
        yorumyap_yorum = (TextView) findViewById(R.id.yorumyap_yorum);
        star_1.setOnClickListener(this);
        star_2.setOnClickListener(this);
        star_3.setOnClickListener(this);
        star_4.setOnClickListener(this);
        star_5.setOnClickListener(this);
        yorumyap_yorum.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each star branch fills stars 1..n with star_inline, outlines the rest and sets rate to n
        // - 3. For example, tapping star 4 fills stars 1 to 4, outlines star 5 and sets rate to 1.
        if (v.getId() == R.id.star_1) {
            rate = -2;
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_outline);
            star_3.setImageResource(R.drawable.star_outline);
            star_4.setImageResource(R.drawable.star_outline);
            star_5.setImageResource(R.drawable.star_outline);

        }

        if (v.getId() == R.id.star_2) {
            rate = -1;
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_inline);
            star_3.setImageResource(R.drawable.star_outline);
            star_4.setImageResource(R.drawable.star_outline);
            star_5.setImageResource(R.drawable.star_outline);

        }

        if (v.getId() == R.id.star_3) {
            rate = 0;
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_inline);
            star_3.setImageResource(R.drawable.star_inline);
            star_4.setImageResource(R.drawable.star_outline);
            star_5.setImageResource(R.drawable.star_outline);

        }

        if (v.getId() == R.id.star_4) {
            rate = 1;
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_inline);
            star_3.setImageResource(R.drawable.star_inline);
            star_4.setImageResource(R.drawable.star_inline);
            star_5.setImageResource(R.drawable.star_outline);

        }

        if (v.getId() == R.id.star_5) {
            rate = 2;
            star_1.setImageResource(R.drawable.star_inline);
            star_2.setImageResource(R.drawable.star_inline);
            star_3.setImageResource(R.drawable.star_inline);
            star_4.setImageResource(R.drawable.star_inline);
            star_5.setImageResource(R.drawable.star_inline);

        }

        if (v.getId() == R.id.yorumyap_yorum) {

            // The comment text may be empty, because only the login and the rating are checked
            // before sending.
            detail = edittext_yorum.getText().toString();
            // This local token comes from UserManager and shadows the field read from the intent
            // extra, so the logged-in token is what gets checked and sent.
            String token = UserManager.getInstance().getToken();

            if (TextUtils.isEmpty(token)) {
                UserManager.getInstance().showMustLoginDialog(this);
            } else {
                // Blocks sending until a star has been tapped; otherwise the user is asked to
                // enter a rating.
                if (rate != -3) {
                    Log.e("resultt", String.valueOf(DoktorDetayActivity.expertId));

                    ApiManager.getInstance().comment(expertId, token, rate, detail, new retrofit.Callback<PrimitiveResult>() {
                        @Override
                        public void success(PrimitiveResult primitiveResponse, Response response) {

                            // isSuccess and isError are checked independently. A response where
                            // neither is true shows no dialog, and the activity stays open.
                            if (primitiveResponse.isSuccess()) {
                                // Both the positive button and cancelling the dialog finish the
                                // activity, so the user returns to the previous screen either way.
                                UtilityDilaog.showMaterialDialog(YorumYapActivity.this,
                                        R.string.comment_success, new MaterialDialog.ButtonCallback() {
                                            @Override
                                            public void onPositive(MaterialDialog dialog) {
                                                super.onPositive(dialog);
                                                YorumYapActivity.this.finish();

                                            }
                                        }, new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                YorumYapActivity.this.finish();
                                            }
                                        });
                            }
                            if (primitiveResponse.isError()) {
                                UtilityDilaog.showMessageDialog(YorumYapActivity.this, "Error");
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Log.e("yorum ysp", error.toString());
                            // With no HTTP response, as with a network failure, the error is only
                            // logged and the user sees nothing. Otherwise the body is read as
                            // RestError; an empty or unreadable body shows hata_olustu.
                            if (error.getResponse() != null) {
                                RestError errorr = null;
                                try {
                                    // Any exception while parsing the error body is swallowed and
                                    // leaves errorr null, which falls through to the generic
                                    // hata_olustu message.
                                    errorr = (RestError) error.getBodyAs(RestError.class);
                                } catch (Exception e) {
                                }
                                if (errorr == null) {
                                    UtilityDilaog.showMessageDialog(YorumYapActivity.this, R.string.hata_olustu);
                                } else {
                                    UtilityDilaog.showMessageDialog(YorumYapActivity.this, errorr.getError_msg());
                                }

                            }
                        }
                    });

                } else {
                    // Shown when the send button is tapped with rate still at -3.
                    UtilityDilaog.showMessageDialog(this, "Lütfen puanınızı giriniz.");

                }

            }
        }


    }

}
