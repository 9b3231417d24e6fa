/*
 * Receives push messages and turns them into system notifications. A message is shown only if it
 * carries a notification part. A questionAnswer push opens the question detail screen when its
 * token equals the session token that sign-in stored through SessionManager. A push missing its
 * token or type falls back to opening MainActivity. onNewToken stores the device token that logout
 * later sends when unregistering.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.QuestionDetailPushActivity;
import com.ixdevel.doktorsitesi.main.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Title and body come from the notification part; a message without one has nothing to show.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());

        try {
            String token = remoteMessage.getData().get("token");

            // A push for another session, or of a type other than questionAnswer, is dropped
            // without a notification.
            if (token.equals(new SessionManager(this).sessionToken())) {
                Log.e("DATA", String.valueOf(remoteMessage.getData().keySet()));

                String type = remoteMessage.getData().get("type");

                if (type.equals("questionAnswer"))  {
                    String questionId = remoteMessage.getData().get("id");

                    Intent intent = new Intent(this, QuestionDetailPushActivity.class).putExtra("uri", questionId);
                    sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), intent);
                }
            }
        }
        catch (Exception e) {
            // A missing token or type is null, so its equals call throws; such pushes land here
            // and notify with MainActivity instead.
            Log.e("error", e.toString());
            Intent intent = new Intent(this, MainActivity.class);
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), intent);
        }
    }

    @Override
    public void onNewToken(String token) {
        new SessionManager(this).userToken(token);
    }

    private void sendNotification(String messageTitle, String messageBody, Intent intent) {
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
        // notification overwrites the extras of the previous one; FLAG_ONE_SHOT lets it fire only
        // once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes every notification replace the one shown before it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
