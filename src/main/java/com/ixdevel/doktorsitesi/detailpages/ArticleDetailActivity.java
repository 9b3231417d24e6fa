/*
 * Shows one article's picture, title and HTML body, taken from whichever static field the caller
 * filled before launching; an expert article result wins over a search result. Both fields are
 * cleared once they are read, so each filling serves a single launch. An appointment button is
 * shown only when a doctor detail screen instance exists and reports appointments as open, and a
 * tap on it hands the booking to that instance. The screen is reported to analytics on create.
 */
package com.ixdevel.doktorsitesi.detailpages;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResult;
import com.ixdevel.doktorsitesi.service.searcharticle.SearchArticleResult;
import com.ixdevel.doktorsitesi.service.searcharticle.Source;
import com.squareup.picasso.Picasso;

public class ArticleDetailActivity extends AppCompatActivity {

    /**
     * Filled by the caller before this activity starts and cleared in onCreate;
     * expertArticlesResult is checked first.
     */
    public static GetExpertArticlesResult expertArticlesResult;
    public static SearchArticleResult searchArticleResult;
    private View randevuAlBtnView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_detail_activity);
        findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView headerTv = (TextView)findViewById(R.id.header_tv);
        // Defaults kept when neither source is set or the search result has no source.
        String imageUrlStr = "";
        String title = "";
        String body = "";

        ImageView image = (ImageView)findViewById(R.id.article_detail_image);
        TextView titleTv = (TextView)findViewById(R.id.article_detail_title_tv);
        TextView bodyTv = (TextView)findViewById(R.id.article_detail_body_tv);

        if(expertArticlesResult != null){
            imageUrlStr = expertArticlesResult.getArticlepictureurl();
            title = expertArticlesResult.getArticletitle();
            body = expertArticlesResult.getArticlebody();
        }else if(searchArticleResult != null){
            Source source = null;
            // Any failure along get_hit().get_source() leaves source null, so the fields keep
            // their empty defaults.
            try{
                source = searchArticleResult.get_hit().get_source();
            }catch(Exception e){

            }
            if(source != null){
                // The search source gives only a path, which is joined to a fixed host to form the
                // picture URL.
                imageUrlStr = "http://www.medportal.example" + source.getArticlewebpicture();
                title = source.getArticletitle();
                body = source.getArticlebody();
            }
        }
        // Picasso refuses an empty path, as left by a search result without its source or a page
        // recreated after the static fields were cleared.
        if(!TextUtils.isEmpty(imageUrlStr))
            Picasso.with(this).load(imageUrlStr).into(image);
        titleTv.setText(title);
        headerTv.setText(title);
        try {
            // Renders the body as HTML; if parsing throws, the body text is left unset.
            bodyTv.setText(Html.fromHtml(body));
        }catch(Exception e){

        }

        // Clearing here means a later launch without fresh data shows empty fields instead of this
        // article.
        expertArticlesResult = null;
        searchArticleResult = null;
        randevuAlBtnView = findViewById(R.id.article_detail_randevu_al_layout);
        // The button is hidden when the doctor detail instance is absent or randevuAcikMi returns
        // false; otherwise a tap books through that instance and logs a click event.
        if(DoktorDetayActivity.instance == null) {
            randevuAlBtnView.setVisibility(View.GONE);
        } else {
            if(!DoktorDetayActivity.instance.randevuAcikMi())
                randevuAlBtnView.setVisibility(View.GONE);
            else {
                randevuAlBtnView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DoktorDetayActivity.instance.randevuAl(ArticleDetailActivity.this);
                        GoogleAnalyticsManager.getInstance().sendClickEvent("Makale_Detay_Randevu_Al");
                    }
                });
            }
        }
        GoogleAnalyticsManager.getInstance().setScreen("Makale_Detay");

    }
}
