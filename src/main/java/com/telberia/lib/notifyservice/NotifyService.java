/*
 * Posts a notification whose content was saved to preferences beforehand by UNativeNotification,
 * then stops itself. onStartCommand reads the id, title, text, target package and activity, and
 * channel id and name back from XMLSettings and hands them to showNotification. showNotification
 * builds the tap intent, sets up a channel on Android O and later, posts the notification and
 * calls stopSelf. Each start therefore shows whatever values were saved most recently.
 */
package com.telberia.lib.notifyservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import com.telberia.lib.notifyservice.values.Extras;
import com.telberia.lib.notifyservice.xml.XMLSettings;

public class NotifyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound, as the alarm in
        // UNativeNotification does.
        return null;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showNotification(
            XMLSettings.readDefaultPreferences(this, Extras.KEY_NATIVE_LIB_ID, 172361723),
            XMLSettings.readPreferences(this, Extras.KEY_NATIVE_LIB_TITLE),
            XMLSettings.readPreferences(this, Extras.KEY_NATIVE_LIB_TEXT),
            XMLSettings.readPreferences(this, Extras.KEY_NATIVE_LIB_UNITY_PACKAGE),
            XMLSettings.readPreferences(this, Extras.KEY_NATIVE_LIB_UNITY_ACTIVITY),
            XMLSettings.readPreferences(this, Extras.KEY_NATIVE_LIB_CHANNEL_ID),
            XMLSettings.readPreferences(this, Extras.KEY_NATIVE_LIB_CHANNEL_NAME)
        );
        // showNotification has already called stopSelf by this point, so the service ends after
        // each start.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void showNotification(int id, String title, String text, String unity_package, String unity_activity, String channelID, String channelName) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent notifyIntent = new Intent();
        // The activity to open is named by package and class strings, so it can belong to the host
        // app rather than this library.
        notifyIntent.setClassName(unity_package, unity_activity);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_ONE_SHOT);
        Notification.Builder builder = new Notification.Builder(this)
            .setSmallIcon(getResources().getIdentifier("notify_icon_small", "drawable", getPackageName()))
            .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("notify_icon_large", "drawable", getPackageName())))
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Configure the notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelID);
        }
        // Posting again under the same id replaces a notification still shown with that id, so
        // repeated alarms update one entry instead of stacking.
        notificationManager.notify(id, builder.build());
        stopSelf();
    }
}
