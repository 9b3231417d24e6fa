package com.ixdevel.doktorsitesi.login;

import static com.ixdevel.doktorsitesi.ApiServerRule.choose;
import static com.ixdevel.doktorsitesi.ApiServerRule.dialogText;
import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.login.LoginActivityTest.drawerName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.kayit.FacebookKayitActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.user.UserManager;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * J5. The SDK's own login screen (FacebookActivity) and its Graph call need Facebook's servers:
 * each test hands the app what the SDK would hand it, the result FacebookActivity returns and the
 * Graph answer to the app's "me" request, and the app's code runs on from there.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Taps facebook_login on a new LoginActivity and lets the Facebook user in, as Graph shows them. */
    private static LoginActivity facebookLogin(String facebookid, String email, String firstName) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        List<Runnable> sdkTasks = new ArrayList<>();
        Executor sdkExecutor = FacebookSdk.getExecutor();
        FacebookSdk.setExecutor(sdkTasks::add);  // keeps the SDK's Graph calls from going out
        try {
            login.findViewById(R.id.facebook_login).performClick();
            IntentForResult facebookActivity = shadowOf(login).getNextStartedActivityForResult();
            shadowOf(login).clearNextStartedActivities();
            shadowOf(login).receiveResult(facebookActivity.intent, Activity.RESULT_OK,
                    loginResult(facebookActivity.intent, facebookid));
            GraphRequest me = graphRequest(sdkTasks.get(sdkTasks.size() - 1));
            JSONObject profile = new JSONObject().put("id", facebookid).put("name", firstName + " Deneme")
                    .put("link", "https://www.facebook.com/" + facebookid).put("email", email)
                    .put("first_name", firstName).put("last_name", "Deneme").put("gender", "female");
            me.getCallback().onCompleted(graphResponse(me, profile));
        } finally {
            FacebookSdk.setExecutor(sdkExecutor);
        }
        return login;
    }

    /**
     * What FacebookActivity returns after a successful login: the SDK's LoginClient.Result (not
     * public outside its package) for the request it was started with, read from a parcel written
     * as the SDK writes it.
     */
    private static Intent loginResult(Intent facebookActivity, String facebookid) {
        Parcelable request = facebookActivity.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), facebookid,
                Arrays.asList("email", "public_profile"), null, AccessTokenSource.WEB_VIEW, null, null, null);
        Parcel parcel = Parcel.obtain();
        parcel.writeString("com.facebook.login.LoginClient$Result");
        parcel.writeString("SUCCESS");
        parcel.writeParcelable(token, 0);
        parcel.writeString(null);  // error message
        parcel.writeString(null);  // error code
        parcel.writeParcelable(request, 0);
        parcel.writeInt(-1);  // no logging extras
        parcel.writeInt(-1);  // no extra data
        parcel.setDataPosition(0);
        Parcelable result = parcel.readParcelable(FacebookSdk.class.getClassLoader());
        return new Intent().putExtra("com.facebook.LoginFragment:Result", result);
    }

    /**
     * The request of a Graph call the SDK was given to run: GraphRequest.executeAsync hands the
     * SDK's executor the future of a GraphRequestAsyncTask. No public API leads from there, or
     * from the app, to the request, so the task (the future's outer instance) and its requests
     * are read by reflection.
     */
    private static GraphRequest graphRequest(Runnable future) throws ReflectiveOperationException {
        Field task = future.getClass().getDeclaredField("this$0");
        task.setAccessible(true);
        Method requests = GraphRequestAsyncTask.class.getDeclaredMethod("getRequests");
        requests.setAccessible(true);
        return ((GraphRequestBatch) requests.invoke(task.get(future))).get(0);
    }

    /** The response the SDK builds from a Graph answer (its constructor is not public). */
    private static GraphResponse graphResponse(GraphRequest request, JSONObject answer) throws ReflectiveOperationException {
        Constructor<GraphResponse> response = GraphResponse.class.getDeclaredConstructor(GraphRequest.class,
                HttpURLConnection.class, String.class, JSONObject.class);
        response.setAccessible(true);
        return response.newInstance(request, null, answer.toString(), answer);
    }

    @Test
    public void aLinkedAccountSignsIn() throws Exception {
        MainActivity main = next(facebookLogin("1020304050607080", "zeynep@example.com", "Zeynep"));
        assertTrue(UserManager.getInstance().isAuth());
        assertEquals("Zeynep", drawerName(main));
    }

    @Test
    public void anUnknownAccountWithAKnownMailIsLinkedToIt() throws Exception {
        MainActivity main = next(facebookLogin("5550001112223334", "ayse@example.com", "Ayşe"));
        assertTrue(UserManager.getInstance().isAuth());
        assertEquals("Ayşe", drawerName(main));
    }

    @Test
    public void anUnknownMailSignsUpWithAMembershipChoice() throws Exception {
        LoginActivity login = facebookLogin("5550001112223334", "yeni@example.com", "Yeni");
        FacebookKayitActivity kayit = next(login);
        kayit.findViewById(R.id.kayit_ol_btn).performClick();
        assertEquals(kayit.getString(R.string.uyelik_tipi_seciniz), dialogText());

        kayit.findViewById(R.id.kayit_ol_uyelik_tipi_tv).performClick();
        choose(0);
        kayit.findViewById(R.id.kayit_ol_btn).performClick();
        idleUntil(() -> dialogText().equals(kayit.getString(R.string.donus_yapilacak)));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        MainActivity main = next(kayit);
        assertTrue(UserManager.getInstance().isAuth());
        assertEquals("Yeni", drawerName(main));
    }
}
