/*
 * Shows one question thread opened from a push notification: the thread's question with its asker,
 * and the newest expert answer. onCreate takes the "uri" extra and runs a version check. Whatever
 * that check finds, except a newer store version, the thread is fetched with that uri. The success
 * callback builds the question and answer rows, appends them to the list, and then sets up the
 * appointment button. That button works only through the static DoktorDetayActivity.instance, so
 * it appears only while that activity exists and accepts appointments.
 */
package com.ixdevel.doktorsitesi.detailpages;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.listeners.OnQuestionPushListener;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.service.models.Question;
import com.ixdevel.doktorsitesi.service.models.Questionuserid;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityOther;
import com.squareup.picasso.Picasso;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class QuestionDetailPushActivity extends AppCompatActivity {

	TextView headerTv;
	LinearLayout	list;
	private View randevuAlBtnView;
	/**
	 * Static slot for a question, cleared again in onDestroy so it does not outlive the page.
	 */
	public static Question getMyQuestionsResult;
	String uri = "";
	String title = "";
	/**
	 * The "uri" extra used as the thread key; null when the intent has no extras.
	 */
	String newString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.question_detail_activity);
		
		findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		headerTv = (TextView)findViewById(R.id.header_tv);
		
		list = (LinearLayout)findViewById(R.id.question_detail_list);

		// Without extras newString stays null and is still passed on to the request.
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			newString = null;
		} else {
			newString = extras.getString("uri");
		}

		// The thread is not requested here but from every result path of the version check.
		checkVersion();
	}

	/**
	 * Compares the store version with the version written in the code as floats. For example, a
	 * store "1.50" is greater than 1.49, so a dialog that can't be dismissed shows and its
	 * positive button opens the store; the thread is never loaded. An equal or lower store
	 * version, a string that won't parse, or a failed request all load the thread.
	 */
	private void checkVersion() {
		ApiManager.getInstance().getVersion(new retrofit.Callback<String>() {
			@Override
			public void success(String googlePlayVersionStr, Response response) {
				try {
					String currentVersionName = "1.49";
					Float googlePlayVersion = Float.parseFloat(googlePlayVersionStr);
					Float currentVersion = Float.parseFloat(currentVersionName);
					if (googlePlayVersion <= currentVersion) {
						getDataFromIdAsync(newString);
					} else {
						UtilityDilaog.showMaterialDialogNotCancelabla(QuestionDetailPushActivity.this, "Yeni versiyon mevcut", new MaterialDialog.ButtonCallback() {
							@Override
							public void onPositive(MaterialDialog dialog) {
								UtilityOther.goStore(QuestionDetailPushActivity.this);
							}
						});
					}
				} catch (Exception e) {
					getDataFromIdAsync(newString);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				getDataFromIdAsync(newString);
			}
		});
	}

	/**
	 * Fetches the thread; onSuccess appends the asker row first and the answer row second.
	 */
	private void getDataFromIdAsync(String uri) {
		ApiManager.getInstance().getMyQuestionPush(uri,new OnQuestionPushListener() {

			@Override
			public void onSuccess(
					Question res) {
					// The title shown on the user item is the thread's.
					try {
						// Must run before getQuestionUserItem, which reads the title field; if the
						// thread object is missing, title keeps its earlier value.
						title = res.getQuestionthreadid().getQuestiontitle();
					} catch (Exception e) {
					}
					list.addView(getQuestionUserItem(res,res.questionuserid));
					list.addView(getQuestionExpertItem(res));
					// The button is shown only when a DoktorDetayActivity instance exists and its
					// randevuAcikMi() returns true; otherwise it is hidden and gets no listener.
					randevuAlBtnView = findViewById(R.id.question_detail_randevu_al_layout);
					if (DoktorDetayActivity.instance == null) {
						randevuAlBtnView.setVisibility(View.GONE);
					} else if (!DoktorDetayActivity.instance.randevuAcikMi()) {
						randevuAlBtnView.setVisibility(View.GONE);
					} else {
						randevuAlBtnView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								DoktorDetayActivity.instance.randevuAl(QuestionDetailPushActivity.this);
								GoogleAnalyticsManager.getInstance().sendClickEvent("Soru_Detay_Randevu_Al");
							}
						});
					}
					GoogleAnalyticsManager.getInstance().setScreen("Soru_Detay_Push");
				
			}

			@Override
			public void onFailure(String res) {
				Log.d("", String.valueOf(res));
				UtilityDilaog.showMaterialDialog(QuestionDetailPushActivity.this, R.string.hata_olustu);
			}
		});
	}
	

	@Override
	protected void onDestroy() {
		getMyQuestionsResult = null;
		super.onDestroy();
	}
	
	

	/**
	 * Fills the asker row. Each lookup on user is guarded, so a missing user leaves the name and
	 * photo url empty; a Picasso call that throws leaves the image unset.
	 */
	private View getQuestionUserItem(Question question,Questionuserid user) {
		View v = LayoutInflater.from(this).inflate(R.layout.question_detail_user_item, null);
		ImageView image = (ImageView)v.findViewById(R.id.question_detail_user_item_iv);
		TextView nameTv = (TextView)v.findViewById(R.id.question_detail_user_item_name_tv);
		TextView titleTv = (TextView)v.findViewById(R.id.user_question_title_tv);
		TextView detailTv = (TextView)v.findViewById(R.id.user_question_detail_tv);
		String detail = question.getQuestiondetail();
		String photoUrl = "";
		try {
			photoUrl = user.getUserpictureurl();
		} catch (Exception e) {
		}
		String name = "";
		try {
			name = user.getUserslug();
		} catch (Exception e) {
		}
		try {
			Picasso.with(this).load(photoUrl).transform(new CropCircleTransformation()).into(image);
		} catch (Exception e) {
		}
		titleTv.setText(title);
		detailTv.setText(detail);
		nameTv.setText(name);
		return v;
	}
	
	/**
	 * Returns a blank View when there are no answers, so the caller can always add a second child.
	 * Otherwise every value comes from the last answer, read separately in guarded steps. A failed
	 * step leaves its value at the default: name "" or a title prefix only, branch "", expert id
	 * 0.
	 */
	private View getQuestionExpertItem(Question question) {
		View v = new View(this);
		if(question.getAnswers() != null && !question.getAnswers().isEmpty()){
			v = LayoutInflater.from(this).inflate(R.layout.question_detail_doctor_item, null);
			ImageView doctorIv = (ImageView)v.findViewById(R.id.question_detail_doctor_iv);
			TextView doctorNameTv = (TextView)v.findViewById(R.id.question_detail_doctor_name_tv);
			TextView doctorBranchTv = (TextView)v.findViewById(R.id.question_detail_doctor_brach_tv);
			TextView doctorAnswerTv = (TextView)v.findViewById(R.id.question_detail_doctor_answer_tv);
			String photoUrl = "";
			String name ="";
			String branchName ="";
			Expertdetailuserid exUser = null;
			String anserText = "";
			int finalExpertId = 0;
			try {
				// The title, branch, name, id and photo all come from the last answer's expert.
				Expertdetailtitleid title = question.getAnswers().get(question.getAnswers().size()-1).getAnswerexpertid().getExpertdetailtitleid();
				String titleStr = title.getTitlename();
				name = titleStr+" ";
			} catch (Exception e) {
			}
			try {
				exUser = question.getAnswers().get(question.getAnswers().size()-1).getAnswerexpertid().getExpertdetailuserid();
				// If exUser is null this throws before the append, so name keeps only the title
				// prefix and finalExpertId stays 0.
				name +=exUser.getUsername()+" "+exUser.getUsersurname();
				finalExpertId = exUser.getId();
			} catch (Exception e) {
			}
			try {
				Expertdetailbranchid branch = question.getAnswers().get(question.getAnswers().size()-1).getAnswerexpertid().getExpertdetailbranchid();
				branchName = branch.getBranchname();
			} catch (Exception e) {
			}
			if (exUser != null) {
				photoUrl =exUser.getUserpictureurl();
			}
			try {
				anserText = question.getAnswers().get(question.getAnswers().size()-1).getAnswerdetail();
			} catch (Exception e) {
			}
			try {
				// Only a url with a non-digit character is loaded; a url of digits alone or an
				// empty one is skipped, and a null one throws and is caught.
				if (!TextUtils.isDigitsOnly(photoUrl)) {
					Picasso.with(QuestionDetailPushActivity.this).load(photoUrl).transform(new CropCircleTransformation()).into(doctorIv);
				}
			} catch (Exception e) {
			}
			doctorNameTv.setText(name);
			doctorBranchTv.setText(branchName);
			doctorAnswerTv.setText(anserText);

			final int finalExpertId1 = finalExpertId;
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the doctor page only when none is open and an expert id was found,
					// handing it over through the static expertId before the start.
					if (DoktorDetayActivity.instance == null && finalExpertId1 != 0) {
						DoktorDetayActivity.expertId = finalExpertId1;
						UtilityActivity.startActivity(QuestionDetailPushActivity.this, DoktorDetayActivity.class);
					}
				}
			});
		}
		return v;
	}
}
