/*
 * Turns each incoming push message into a system notification that, when tapped, opens
 * MainActivity with the message's "click_action" value as an extra. Title and body come from the
 * notification payload. The link comes from the data map, which is rebuilt from the message's
 * intent extras when getData() returns null. From Android O on, channel "1" is registered before
 * posting. Every notification uses id 0, so a newer one replaces the one still shown.
 */
package com.selnenia.idm.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.selnenia.idm.R;
import com.selnenia.idm.features.home.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        final String title = notification != null ? notification.getTitle() : null;
        final String body = notification != null ? notification.getBody() : null;

        // Build the data map from the message bundle once, leaving out the reserved keys
        Map<String, String> resData = remoteMessage.getData();
        // Fallback path: copy only String-valued extras, so non-string entries in the bundle are
        // dropped.
        if (resData == null)
        {
            Bundle openURLData = remoteMessage.toIntent().getExtras();
            resData = new ArrayMap<>();
            for (String key : openURLData.keySet()) {
                Object value = openURLData.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;

                    // Keys added by the messaging library itself are skipped, so only the sender's
                    // own fields end up in the map.
                    if (key.startsWith("google.") || key.startsWith("gcm.") ||
                            key.equals("from") || key.equals("message_type") ||
                            key.equals("collapse_key")) {
                        continue;
                    }
                    resData.put(key, stringValue);
                }
            }
        }

        // Null when the message carries no such key; MainActivity then receives a null extra.
        String linkToOpen = resData.get("click_action");

        Intent notificationIntent = new Intent (this, MainActivity.class);
        notificationIntent.putExtra("click_action", linkToOpen);
        // If MainActivity is already at the top it is reused rather than stacked again, and any
        // activities above an existing instance are finished.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int sdkVersion = Build.VERSION.SDK_INT;

        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                (int)System.currentTimeMillis(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Must match the id of the channel created below.
        String NOTIFICATION_CHANNEL_ID = "1";

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher_background);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(notificationSound);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O; before that the builder's channel id is ignored.
        // Creating a channel whose id already exists does not add a second one.
        if (sdkVersion>= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(0/*ID of notification*/, notificationBuilder.build());
    }
}
