package com.ixdevel.doktorsitesi;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

/**
 * Starts the app as a user would here (README): the stand-in API server on this machine, then
 * SplashActivity under Robolectric, the app's host, pointed at it. As the host it starts each
 * activity the app asks for, until MainActivity shows its home page, and prints the screen's
 * visible texts. Run with: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer().start(Integer.getInteger("stubserver.port", 8080));
        System.setProperty("api.endpoint", server.baseUrl());
        try {
            Activity activity = Robolectric.setupActivity(SplashActivity.class);
            while (!activity.getClass().getSimpleName().equals("MainActivity")) {
                activity = next(activity);
            }
            View home = activity.findViewById(R.id.main_ana_sayfa_populer_doktor_pager);
            idleUntil(() -> ((ViewGroup) home).getChildCount() > 0);
            System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 || !(view instanceof EditText)
                    ? textView.getText() : "[" + textView.getHint() + "]";
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
