/*
 * Lets a logged-in user write a question to a doctor, with a title, a detail text and one
 * relevance chosen from a list, and sends it through ApiManager. The caller fills the static
 * doctor_name and relevancesResponse before starting the activity. The expert id is read from
 * DoktorDetayActivity at send time. Tapping the relevance field opens a single-choice dialog, and
 * the pick sets revelanceId. The send button runs yeniSoruGonder, which checks the login and the
 * fields, shows the progress layout and posts. On a successful reply a confirmation dialog is
 * shown, and closing it ends the activity.
 */
package com.ixdevel.doktorsitesi.doctordetail.yenisoru;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.listeners.OnAskQuestionListener;
import com.ixdevel.doktorsitesi.service.relevances.GetExpertRelevancesResponse;
import com.ixdevel.doktorsitesi.service.yenisoru.YeniSoruData;
import com.ixdevel.doktorsitesi.service.yenisoru.YeniSoruResponse;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;

import java.util.List;

public class YeniSoruActivity extends AppCompatActivity {

    /**
     * Set by the caller before the activity starts; it is shown in the header and inside the
     * success message.
     */
    public static String doctor_name;
    private EditText titleEt;
    private EditText detailEt;
    private TextView revelanceTv;
    View sendBtnView;
    /**
     * Relevances offered in the picker, set by the caller; an index in this list matches the
     * position in the dialog.
     */
    public static List<GetExpertRelevancesResponse> relevancesResponse;

    View progressLayout;

    /**
     * Id of the chosen relevance; 0 means none has been picked yet, which yeniSoruGonder rejects.
     */
    int revelanceId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yeni_soru_activity);

        // Without a relevance list there is nothing to choose from, so the screen is closed.
        if (relevancesResponse == null) {
            finish();
        }
        View backView = findViewById(R.id.header_back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv = (TextView) findViewById(R.id.header_tv);
        tv.setText(doctor_name);
        titleEt = (EditText) findViewById(R.id.yeni_soru_title_et);
        detailEt = (EditText) findViewById(R.id.yeni_soru_sorunuz);
        revelanceTv = (TextView) findViewById(R.id.yeni_soru_ilgi_alani_tv);

        sendBtnView = findViewById(R.id.yeni_soru_send_btn);
        sendBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yeniSoruGonder();
            }

        });
        revelanceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the dialog labels in list order, so position i in the dialog maps back to
                // relevancesResponse.get(i). If any link in the getter chain throws, the dialog is
                // simply not opened.
                String[] array = new String[relevancesResponse.size()];
                try {
                    for (int i = 0; i < relevancesResponse.size(); i++) {
                        array[i] = relevancesResponse.get(i).getRelevancesrelevanceid().getRelevanceid().getRelevancename();
                    }
                } catch (Exception e) {
                    return;
                }

                UtilityDilaog.showMaterialSingleChoiceDialogWithoutOkay(YeniSoruActivity.this, array,getString(R.string.ilgi_alani_seciniz),new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int position, CharSequence s) {
                                dialog.dismiss();
                                try {
                                    // Stores the outer getId() of the picked entry, not the id of
                                    // the inner relevance. If this throws, the earlier choice and
                                    // label stay unchanged.
                                    revelanceId = relevancesResponse.get(position).getRelevancesrelevanceid().getId();
                                    revelanceTv.setText(array[position]);
                                } catch (Exception e) {

                                }
                                return true;
                            }
                        }
                );

            }

        });

        progressLayout = findViewById(R.id.progress_layout);

        GoogleAnalyticsManager.getInstance().setScreen("Yeni_Soru");
    }

    /**
     * The checks run in a fixed order, and each shows its own dialog and stops: login, empty title
     * or detail, detail under 50 characters, no relevance, then a title of 5 characters or fewer.
     * For example, a 7-character title with a 60-character detail and a chosen relevance passes,
     * while a 5-character title is refused. The progress layout appears only after every check
     * passes and is hidden in both callbacks.
     */
    private void yeniSoruGonder() {

        String user_token = UserManager.getInstance().getToken();

        if (TextUtils.isEmpty(user_token)) {
            UserManager.getInstance().showMustLoginDialog(YeniSoruActivity.this);
        } else {

            String title = titleEt.getText().toString();
            String detail = detailEt.getText().toString();

            int expert_id = DoktorDetayActivity.expertId;

            final YeniSoruData data = new YeniSoruData();
            data.setToken(user_token);
            data.setTitle(title);
            data.setDetail(detail);
            data.setRevelanceId(revelanceId);

            if (!checkField(titleEt) || !checkField(detailEt)) return;
            if (detail.length() < 50) {
                UtilityDilaog.showMaterialDialog(YeniSoruActivity.this, getString(R.string.yeni_soru_karakter_uyari));
                return;
            }
            if (revelanceId == 0) {
                UtilityDilaog.showMaterialDialog(YeniSoruActivity.this, getString(R.string.ilgi_alani_seciniz));
                return;
            }
            if (title.length() > 5) {
                showProgress();
            } else {
                UtilityDilaog.showMaterialDialog(YeniSoruActivity.this, getString(R.string.karakter_sınırı));
                return;
            }
            // A reply flagged as not successful shows the server's error message, and a failed
            // request shows a generic error; both close the progress layout.
            ApiManager.getInstance().yeniSoru(expert_id, data, new OnAskQuestionListener() {
                @Override
                public void onSuccess(YeniSoruResponse response) {
                    Log.e("onSuccess", "response:" + response);
                    if (response.isSuccess()) {
                        String title = getString(R.string.soru_gonderildi_message_title);
                        String message = getString(R.string.soru_gonderildi_message_body_1) + " " + doctor_name + " " + getString(R.string.soru_gonderildi_message_body_2) + " " + getString(R.string.soru_gonderildi_message_body_3);
                        UtilityDilaog.showMaterialDialog(YeniSoruActivity.this, title, message, new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        dialog.dismiss();
                                        // Dismissing with the button or cancelling the dialog both
                                        // end the activity, so the sent form is closed either way.
                                        finish();

                                    }

                                }, new DialogInterface.OnCancelListener() {

                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        finish();
                                    }
                                }
                        );
                        GoogleAnalyticsManager.getInstance().sendEvent("Doktor_Soru_Gonderme_Basarili");
                    } else {
                        UtilityDilaog.showMaterialDialog(YeniSoruActivity.this, response.getError_msg());
                        GoogleAnalyticsManager.getInstance().sendEvent("Doktor_Soru_Gonderme_Basarisiz");
                    }
                    closeProgress();
                }

                @Override
                public void onFailure(String responseString) {
                    Log.e("onFailure", "responseString:" + responseString);
                    UtilityDilaog.showMaterialDialog(YeniSoruActivity.this, getString(R.string.hata_olustu));
                    closeProgress();
                }
            });
        }
    }

    /**
     * Returns false when the field is empty, after moving focus to it so the user sees which one
     * it is. Text made only of spaces counts as filled.
     */
    private boolean checkField(EditText editText) {

        String field_content = editText.getText().toString();
        if (TextUtils.isEmpty(field_content)) {
            editText.requestFocus();
            UtilityDilaog.showMaterialDialog(YeniSoruActivity.this, getString(R.string.butun_alanlari_doldurunuz));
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

}
