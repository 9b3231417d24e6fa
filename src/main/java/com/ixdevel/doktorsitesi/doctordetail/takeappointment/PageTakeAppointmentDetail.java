/*
 * Shows the booking form for one hour slot and sends it to the API. The header is built from the
 * static dateStr and hourStr, which TakeAppointmentListAdapter sets before starting this screen,
 * because init reads them during construction. Pressing send checks that name, email, phone and
 * note are not empty and that a visit reason has been chosen. randevuAl then posts the booking
 * with the user's token, DoktorDetayActivity.expertId and PageTakeAppointment.workid. A successful
 * booking shows a confirmation dialog whose button closes the activity.
 */
package com.ixdevel.doktorsitesi.doctordetail.takeappointment;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.takeappointment.TakeAppoinmentRequestBody;
import com.ixdevel.doktorsitesi.service.takeappointment.TakeAppoinmentResponse;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityDate;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;

import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageTakeAppointmentDetail extends Page implements View.OnClickListener{

    public PageTakeAppointmentDetail(Activity activityInstance) {
        super(activityInstance);
        init();
    }

    View gonderView;

    EditText adSoyadEt, notEt, telNoEt, emailEt;
    TextView ziyaretSebebiTv;

    /**
     * dateStr is expected in dd.MM.yyyy form, because init parses it with that pattern. Both
     * values are static so the list adapter can pass the chosen slot across the activity start.
     */
    public static String dateStr, hourStr;

    /**
     * Parsed once from dateStr in init and reused in randevuAl to build the yyyy-MM-dd date the
     * API receives.
     */
    private Date date;

    private void init() {
        View pageView = LayoutInflater.from(getPageActivity()).inflate(R.layout.take_appointment_detail_activity, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        adSoyadEt = (EditText) pageView.findViewById(R.id.randevu_al_ad_soyad_et);
        emailEt = (EditText) pageView.findViewById(R.id.randevu_al_mail_et);
        telNoEt = (EditText) pageView.findViewById(R.id.randevu_al_cep_no_et);
        ziyaretSebebiTv = (TextView) pageView.findViewById(R.id.randevu_al_ziyaret_sebebi_et);
        ziyaretSebebiTv.setOnClickListener(this);
        notEt = (EditText) pageView.findViewById(R.id.randevu_al_not_et);

        gonderView = pageView.findViewById(R.id.randevu_al_send_btn);
        gonderView.setOnClickListener(this);

        TextView headerTv = (TextView) pageView.findViewById(R.id.header_tv);
        date = UtilityDate.convertStringToDate(dateStr, "dd.MM.yyyy");
        // The header shows the date and its day name on one line, then "Saat " followed by the
        // hour on a second line.
        headerTv.setText(dateStr + " " + UtilityDate.getDayNameFromDate(date) + "\nSaat " + hourStr);

        getPageContainer().addView(pageView, params);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(gonderView)) {
            final String appointmentName = adSoyadEt.getText().toString();
            final String appointmentEmail = emailEt.getText().toString();
            // Drops every character except digits and dots, so spaces, dashes, parentheses and a
            // leading plus all vanish. A phone entry made only of such characters becomes empty
            // and fails the check below.
            final String appointmentPhone = telNoEt.getText().toString().replaceAll("[^\\.0123456789]","");
            final String appointmentVisitReason = ziyaretSebebiTv.getText().toString();
            final String appointmentMessage = notEt.getText().toString();
            Log.e("appointmentPhone", "appointmentPhone");
            // Fields are checked in a fixed order and the method returns at the first empty one,
            // so the user sees one dialog, with focus on that field.
            if (!checkField(appointmentName, adSoyadEt)) {
                return;
            }
            if (!checkField(appointmentEmail, emailEt)) {
                return;
            }
            if (!checkField(appointmentPhone, telNoEt)) {
                return;
            }
            if (!checkField(appointmentMessage, notEt)) {
                return;
            }

            // The visit reason is not an EditText and is only filled by the choice dialog below.
            // It counts as missing while its text is empty.
            if (TextUtils.isEmpty(appointmentVisitReason)) {
                UtilityDilaog.showMaterialDialog(getPageActivity(), getPageActivity().getString(R.string.ziyaret_sebebi_seciniz));
                return;
            }

            randevuAl(appointmentName, appointmentEmail, appointmentPhone, appointmentVisitReason, appointmentMessage);
        } else if(v.equals(ziyaretSebebiTv)) {
          // Selecting an entry from the string array writes its text into the reason field and
          // dismisses the dialog. Returning true accepts the selection.
          UtilityDilaog.showMaterialSingleChoiceDialog(getPageActivity(), R.array.randevu_alma_sebepleri, getPageActivity().getString(R.string.ziyaret_sebebi_seciniz), new MaterialDialog.ListCallbackSingleChoice() {
              @Override
              public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                  dialog.dismiss();
                  ziyaretSebebiTv.setText(text);
                  return true;
              }
          });
        }
    }

    private void randevuAl(final String appointmentName, final String appointmentEmail, final String appointmentPhone, final String appointmentVisitReason, final String appointmentMessage) {

        int expertID = DoktorDetayActivity.expertId;
        int workId = PageTakeAppointment.workid;

        String token = UserManager.getInstance().getToken();

        // Without a token, only the login prompt is shown and nothing is sent.
        if (TextUtils.isEmpty(token))
            UserManager.getInstance().showMustLoginDialog(getPageActivity());
        else {
            dateStr.replace(".", "-");

            // The date sent to the API is yyyy-MM-dd, then a space, then hourStr exactly as the
            // list showed it.
            String tmpDateStr = UtilityDate.convertDateToString(date, "yyyy-MM-dd");
            final String appointmentDate = tmpDateStr + " " + hourStr;
            TakeAppoinmentRequestBody data = new TakeAppoinmentRequestBody();
            data.setToken(token);
            data.setAppointmentDate(appointmentDate);
            data.setAppointmentName(appointmentName);
            data.setAppointmentEmail(appointmentEmail);
            data.setAppointmentPhone(appointmentPhone);
            data.setAppointmentVisitReason(appointmentVisitReason);
            data.setAppointmentMessage(appointmentMessage);
            showProgress();
            // Both callbacks close the spinner opened just above before showing any dialog.
            ApiManager.getInstance().takeAppointment2(expertID, workId, data, new Callback<TakeAppoinmentResponse>() {
                @Override
                public void success(TakeAppoinmentResponse takeAppoinmentResponse, Response response) {
                    closeProgress();
                    // On a success flag, the confirmation's positive button finishes this activity
                    // and returns the user to the hour list. Otherwise an error dialog is shown.
                    // Each branch sends its own analytics event.
                    if (takeAppoinmentResponse.isSuccess()) {
                        UtilityDilaog.showMaterialDialog(getPageActivity(), getPageActivity().getString(R.string.randevu_tamam_mesaj), new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                dialog.dismiss();
                                getPageActivity().finish();
                            }
                        });
                        GoogleAnalyticsManager.getInstance().sendEvent("Randevu_Alma_Basarili");
                    } else {
                        UtilityDilaog.showMaterialDialog(getPageActivity(), R.string.hata_olustu);
                        GoogleAnalyticsManager.getInstance().sendEvent("Randevu_Alma_Basarisiz");
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A network or parse failure shows the same error dialog as a rejected booking
                    // but sends no analytics event.
                    closeProgress();
                    UtilityDilaog.showMaterialDialog(getPageActivity(), R.string.hata_olustu);
                }
            });
        }
    }

    //check fields are not empty or null
    private boolean checkField(String f, EditText editText) {
        // Returns false for a null or empty value, moving focus to that field and telling the user
        // to fill in every field.
        boolean b = true;
        if (TextUtils.isEmpty(f)) {
            editText.requestFocus();
            UtilityDilaog.showMaterialDialog(getPageActivity(), getPageActivity().getString(R.string.butun_alanlari_doldurunuz));
            b = false;
        }
        return b;
    }
}
