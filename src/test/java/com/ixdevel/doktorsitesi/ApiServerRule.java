package com.ixdevel.doktorsitesi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.popularuzmanlarfilter.FilterData;
import com.ixdevel.doktorsitesi.main.popularuzmanlarfilter.PagePopulerUzmanlarFilter;
import com.ixdevel.doktorsitesi.main.yakindakiuzmanlar.PageYakinimdakiUzmanlar;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.branchexperts.GetExpertsData;
import com.ixdevel.doktorsitesi.service.signin.SigninRequestData;
import com.ixdevel.doktorsitesi.service.signin.SigninResponse;
import com.ixdevel.doktorsitesi.user.UserManager;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import stubserver.ApiServer;

/**
 * Starts a fresh stand-in API server (stubs/server) for each test, points the app's api.endpoint
 * setting at it, signs the in-memory session out and forgets the screens, lists, location and
 * filter an earlier test left in the app's static fields, so no test sees another's data.
 */
public class ApiServerRule extends ExternalResource {

    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = new ApiServer().start(0);
        System.setProperty("api.endpoint", server.baseUrl());
        new UserManager();
        MainActivity.instance = null;
        DoktorDetayActivity.instance = null;
        ApiManager.getInstance().setGetCitiesResponse(null);
        ApiManager.getInstance().setGetBranchesAndBranchSubsResponse(null);
        PageYakinimdakiUzmanlar.location = null;
        PageYakinimdakiUzmanlar.distance = "1km";
        PagePopulerUzmanlarFilter.data = new GetExpertsData();
        PagePopulerUzmanlarFilter.data2 = new FilterData();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Does the host's part when the app starts an activity: waits for the Intent the given
     * activity started and creates that activity from it.
     */
    public static <T extends Activity> T next(Activity from) {
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName())
                    .asSubclass(Activity.class);
            @SuppressWarnings("unchecked")
            T started = (T) Robolectric.buildActivity(type, intent[0]).setup().get();
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in as LoginActivity does after a successful /signin: the session is kept by
     * UserManager (token in memory, the rest in the activity's preferences).
     */
    public static void signIn(Activity activity, String email, String password) {
        SigninResponse[] response = new SigninResponse[1];
        ApiManager.getInstance().signin(new SigninRequestData(email, password, "ANDROID", null),
                new Callback<SigninResponse>() {
                    @Override
                    public void success(SigninResponse signinResponse, Response ignored) {
                        response[0] = signinResponse;
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        throw error;
                    }
                });
        idleUntil(() -> response[0] != null);
        assertTrue(response[0].getError(), response[0].isSuccess());
        UserManager.getInstance().setSigninResponse(response[0], activity, email, password);
    }

    /** The message of the dialog shown last (a MaterialDialog or an AlertDialog). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof MaterialDialog) {
            return ((MaterialDialog) dialog).getContentView().getText().toString();
        }
        return String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
    }

    /** The text shown by the TextView with this id inside view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text shown by the TextView with this id on the activity's screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks the view, runs the main looper until a new dialog shows and gives its message. */
    public static String dialogAfterClick(View view) {
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        return dialogText();
    }

    /** Adds the item through addToList and binds it to a new row of the adapter, as its list would. */
    public static <T, H extends RecyclerView.ViewHolder> H rowOf(RecyclerView.Adapter<H> adapter,
            Consumer<List<T>> addToList, T item) {
        addToList.accept(List.of(item));
        H row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        return row;
    }

    /** Picks item which of the latest MaterialDialog's list, and presses its OK button if it has one. */
    public static void choose(int which) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        dialog.onItemClick(list, list.getAdapter().getView(which, null, list), which, which);
        if (dialog.isShowing()) {
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
        }
    }

    /**
     * Runs the main looper, letting its clock move on 50 ms a turn, until the condition holds
     * (Retrofit answers arrive on it).
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
