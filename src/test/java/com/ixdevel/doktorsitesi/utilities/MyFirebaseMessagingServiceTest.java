/*
 * Robolectric tests for the push-message service. An answer push for the signed-in session posts a
 * notification whose tap opens the answered question. A push carrying another token, or one with
 * no notification part, posts nothing, and a new device token is saved. answerPush builds messages
 * the way the FCM SDK hands them over, and posted reads them back from the shadow
 * NotificationManager. Signing in goes through ApiServerRule.signIn against the test server.
 */
package com.ixdevel.doktorsitesi.utilities;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.signIn;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.QuestionDetailPushActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.user.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** A message as the FCM SDK hands it over: data keys plus the notification part. */
    static RemoteMessage answerPush(String token, String threadId) {
        Bundle message = new Bundle();
        message.putString("token", token);
        message.putString("type", "questionAnswer");
        message.putString("id", threadId);
        // In the FCM SDK, the gcm.notification. keys make up a RemoteMessage's notification part,
        // so this message carries a title and body as well as its data keys.
        message.putString("gcm.notification.e", "1");
        message.putString("gcm.notification.title", "Sorunuz cevaplandı");
        message.putString("gcm.notification.body", "Prof. Dr. Mehmet Aydın sorunuzu cevapladı.");
        return new RemoteMessage(message);
    }

    static List<Notification> posted(Context context) {
        // The shadow NotificationManager keeps every notification posted in the test, so an empty
        // list means nothing was shown.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void anAnswerPushOpensTheAnsweredQuestion() {
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(answerPush(UserManager.getInstance().getToken(), "3"));
        // Two answer pushes are received for the same session, and the notification at index 0 of
        // the posted list is the one checked.
        service.onMessageReceived(answerPush(UserManager.getInstance().getToken(), "1"));

        Notification notification = posted(service).get(0);
        assertEquals("Sorunuz cevaplandı", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent gives back the Intent wrapped in the notification's PendingIntent, that
        // is, what a tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        QuestionDetailPushActivity screen = Robolectric.buildActivity(QuestionDetailPushActivity.class, tap).setup().get();
        LinearLayout thread = (LinearLayout) screen.findViewById(R.id.question_detail_list);
        // The thread is loaded from the server after the screen starts, so the test waits until it
        // shows two entries: the question and the answer.
        idleUntil(() -> thread.getChildCount() == 2);
        assertEquals("Tansiyonum sabahları yükseliyor", text(screen, R.id.user_question_title_tv));
        assertTrue(text(screen, R.id.user_question_detail_tv).startsWith("Son iki haftadır sabah ölçümlerimde"));
        assertEquals("Prof. Dr. Mehmet Aydın", text(screen, R.id.question_detail_doctor_name_tv));
        assertEquals("Kardiyoloji", text(screen, R.id.question_detail_doctor_brach_tv));
        assertTrue(text(screen, R.id.question_detail_doctor_answer_tv).startsWith("Sabah yüksekliği sık görülen"));
    }

    @Test
    public void aPushForAnotherSessionPostsNothing() {
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The token does not match the signed-in session, so nothing may be posted.
        service.onMessageReceived(answerPush("someone-elses-token", "2"));
        assertTrue(posted(service).isEmpty());
    }

    @Test
    public void anAnswerPushIsShownAfterTheProcessRestarts() {
        signIn(Robolectric.setupActivity(MainActivity.class), "ayse@example.com", "123456");
        String token = UserManager.getInstance().getToken();
        new UserManager();  // a new process keeps no session in memory
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The push carries the token taken before the session was dropped from memory, and it must
        // still produce exactly one notification.
        service.onMessageReceived(answerPush(token, "1"));
        assertEquals(1, posted(service).size());
    }

    @Test
    public void aDataOnlyPushPostsNothing() {
        // The message has only a type key, with no token, id or notification part, and it must
        // post nothing.
        Bundle message = new Bundle();
        message.putString("type", "questionAnswer");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(message));
        assertTrue(posted(service).isEmpty());
    }

    @Test
    public void aNewDeviceTokenIsKept() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("fcm-device-token-1");
        // A new SessionManager built on the service reads back the token that onNewToken saved.
        assertEquals("fcm-device-token-1", new SessionManager(service).userToken());
    }
}
