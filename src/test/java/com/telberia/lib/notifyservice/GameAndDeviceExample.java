package com.telberia.lib.notifyservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * The start: a stand-in for the Unity game that calls the library and for the device that fires its
 * alarm (neither is on this machine; Robolectric is the Android host). Left out of the default test
 * run; README.md gives the command. Inputs are -D properties: delay, id, title, text, package,
 * activity, channelId, channelName.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAndDeviceExample {

    /**
     * Plays both sides in one run and prints what happened instead of asserting, so it always
     * passes and its output must be read.
     */
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // The game's part: the call that its C# code makes through the plug-in.
        UNativeNotification.getInstance().showNotification(app,
            Long.parseLong(System.getProperty("delay", "60000")),
            Integer.parseInt(System.getProperty("id", "1")),
            System.getProperty("title", "Reminder"),
            System.getProperty("text", "Come back and play"),
            System.getProperty("package", "com.example.game"),
            System.getProperty("activity", "com.unity3d.player.UnityPlayerActivity"),
            System.getProperty("channelId", "reminders"),
            System.getProperty("channelName", "Reminders"));

        // The device's part: the alarm comes due, its PendingIntent starts the service that it names.
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The trigger time less the current time should come out slightly under the delay, since
        // time passes between scheduling and this line.
        System.out.println("alarm: first in " + (alarm.getTriggerAtMs() - System.currentTimeMillis())
            + " ms, then every " + alarm.getIntervalMs() + " ms");
        // Under Robolectric, sending the PendingIntent only records the start request. The service
        // is looked up and built by hand below.
        alarm.operation.send();
        Intent started = shadowOf(app).getNextStartedService();
        // The service class comes from the started intent rather than being named here. asSubclass
        // throws if that class is not a Service.
        Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
        // create() before startCommand() follows the order Android uses; 0 is the flags and 1 the
        // start id.
        Robolectric.buildService(service, started).create().startCommand(0, 1);

        for (StatusBarNotification posted : notifications.getActiveNotifications()) {
            Notification n = posted.getNotification();
            NotificationChannel channel = notifications.getNotificationChannel(n.getChannelId());
            // The tap target is read from the intent saved inside contentIntent.
            ComponentName tap = shadowOf(n.contentIntent).getSavedIntent().getComponent();
            System.out.println("posted: id " + posted.getId()
                + ", title \"" + n.extras.getString(Notification.EXTRA_TITLE) + "\""
                + ", text \"" + n.extras.getString(Notification.EXTRA_TEXT) + "\""
                + ", channel " + n.getChannelId() + " (" + (channel == null ? null : channel.getName()) + ")"
                + ", tap opens " + tap.getPackageName() + "/" + tap.getClassName()
                + ", small icon " + (n.getSmallIcon() != null && n.getSmallIcon().getResId() != 0 ? "found" : "missing")
                + ", large icon " + (n.getLargeIcon() != null ? "found" : "missing"));
        }

        UNativeNotification.getInstance().stopNotificationService(app);
        // Zero alarms are expected here; any more means the repeat would keep firing.
        System.out.println("after stopNotificationService: " + shadowOf(alarms).getScheduledAlarms().size() + " alarm(s) left");
    }
}
