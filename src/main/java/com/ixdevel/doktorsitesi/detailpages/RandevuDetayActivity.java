/*
 * Shows the details of one appointment, read from the static result field that must be set before
 * the page starts. If result is null, only the header is filled. Otherwise the date, visit reason
 * and note are written out and the expert card is built from the appointment's expert. The
 * expert's user id is stored as the card's tag, and the shared click listener reads it back to
 * open the doctor page.
 */
package com.ixdevel.doktorsitesi.detailpages;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.getappointments.GetAppointmentsResult;
import com.ixdevel.doktorsitesi.service.models.Appointmentexpertid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDate;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Date;

public class RandevuDetayActivity extends AppCompatActivity {

    /**
     * Input for this page, read once in onCreate; if it is null, the detail views stay empty.
     */
    public static GetAppointmentsResult result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.randevu_detay_activity);

        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        TextView headerTv = ((TextView) findViewById(R.id.header_tv));
        headerTv.setText(R.string.randevu_detay);

        TextView saatTarihTv = (TextView) findViewById(R.id.randevu_detay_saat_tarih_tv);
        TextView ziyaretSebebiTv = (TextView) findViewById(R.id.randevu_detay_ziyaret_sebebi_tv);
        TextView randevuNotuTv = (TextView) findViewById(R.id.randevu_detay_randevu_notu_tv);
        if (result != null) {
            String randevuSaatiStr = result.getAppointmentdate();
            // Parses the ISO-like server timestamp, then formats the date part as day, month name,
            // weekday and year.
            Date appointmentDate = UtilityDate.convertStringToDate(randevuSaatiStr, "yyyy-MM-dd'T'HH:mm:ss");
            String timeStr = UtilityDate.convertDateToString(appointmentDate, "dd MMMM EEEE yyyy");
            Calendar appointmentCal = Calendar.getInstance();
            appointmentCal.setFirstDayOfWeek(Calendar.MONDAY);
            appointmentCal.setTime(appointmentDate);
            // The hour and minute are padded to two digits, so 9:05 shows as "Saat 09:05" on a
            // second line under the date.
            String hourStr = String.format("%02d", appointmentCal.get(Calendar.HOUR_OF_DAY));
            String minuteStr = String.format("%02d", appointmentCal.get(Calendar.MINUTE));
            timeStr += "\nSaat " + hourStr + ":" + minuteStr;
            saatTarihTv.setText(timeStr);
            ziyaretSebebiTv.setText(result.getAppointmentvisitreason());
            randevuNotuTv.setText(result.getAppointmentmessage());

            float rating = 0;
            String doctorPhotoUrl = "";
            doctorIv = (ImageView) findViewById(R.id.doctor_list_item_iv);
            doctorNameTv = (TextView) findViewById(R.id.doctor_list_item_name_tv);
            doctorBranchTv = (TextView) findViewById(R.id.doctor_list_item_brach_tv);
            doctorRating = (RatingBar) findViewById(R.id.doctor_list_item_rating);
            layoutView = findViewById(R.id.doctor_list_item_layout);
            premiumView = findViewById(R.id.doctor_list_item_premium_iv);

            Log.e("detay", "expert: " + result.getAppointmentexpertid());
            Appointmentexpertid exUser = result.getAppointmentexpertid();
            // With no expert the card views are never filled or wired.
            if (exUser != null) {
                Expertdetailtitleid title = exUser.getExpertdetailtitleid();
                Expertdetailbranchid brach = exUser.getExpertdetailbranchid();
                Expertdetailuserid doctor = exUser.getExpertdetailuserid();
                // The title, branch and user objects are used without guards, while the rating and
                // photo lookups are guarded. A missing rating leaves 0 stars and a missing photo
                // url leaves "".
                int expertIdInt = doctor.getId();
                String expertName = title.getTitlename() + " " + doctor.getUsername() + " " + doctor.getUsersurname();
                String branchName = brach.getBranchname();

                try {
                    rating = doctor.getRating().getStar();
                } catch (Exception e) {
                }
                try {
                    doctorPhotoUrl = doctor.getUserpictureurl();
                } catch (Exception e) {
                }

                try {
                    // A failed load, or an empty url that Picasso refuses, shows the user_photo
                    // drawable instead.
                    Picasso.with(RandevuDetayActivity.this).load(doctorPhotoUrl).transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(doctorIv);
                } catch (Exception e) {
                    doctorIv.setImageResource(R.drawable.user_photo);
                }

                doctorNameTv.setText(expertName);
                doctorBranchTv.setText(branchName);
                doctorRating.setRating(rating);

                // The tag carries the expert id for onClickListener, which casts it back to
                // Integer.
                layoutView.setTag(expertIdInt);
                layoutView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Card views, assigned in onCreate only when result is non-null.
     */
    public ImageView doctorIv;
    public TextView doctorNameTv;
    public TextView doctorBranchTv;
    public RatingBar doctorRating;
    public View layoutView;
    public View premiumView;

    /**
     * Reads the expert id from the clicked view's tag and stores it in the static
     * DoktorDetayActivity.expertId before starting that activity, which depends on the value
     * already being set.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int tag = (Integer) v.getTag();
            DoktorDetayActivity.expertId = tag;
            UtilityActivity.startActivity(RandevuDetayActivity.this, DoktorDetayActivity.class);
        }
    };
}
