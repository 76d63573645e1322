/*
 * Tests drive UNativeNotification the way the game does, then replay the device's part: the
 * scheduled alarm's PendingIntent is sent, the service it starts is built and run, and the posted
 * notification is checked. fireAlarm is the shared step; it needs showNotification to have
 * scheduled an alarm first. The last test instead builds the service with nothing saved. The
 * fields are the Robolectric application and its alarm and notification services, which the
 * shadows inspect.
 */
package com.telberia.lib.notifyservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Schedules as the game does, then fires the alarm and starts the service as Android does. */
@RunWith(RobolectricTestRunner.class)
public class UNativeNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications =
        (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Precondition: an alarm must be scheduled, or getNextScheduledAlarm returns null and the send
     * fails; the returned controller lets callers check the service after it ran.
     */
    private ServiceController<NotifyService> fireAlarm() throws Exception {
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        Intent started = shadowOf(app).getNextStartedService();
        // Robolectric records any started intent, so this checks the intent also resolves to a
        // service the manifest declares.
        assertNotNull("the manifest declares the service", app.getPackageManager().resolveService(started, 0));
        // Runs the service's start with flags 0 and startId 1, as the system would for its first
        // start.
        return Robolectric.buildService(NotifyService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void schedulesAndPostsTheNotification() throws Exception {
        // Bounds the trigger time: with before = 1000, the trigger must fall between 61000 and the
        // current time plus 60000.
        long before = System.currentTimeMillis();
        UNativeNotification.getInstance().showNotification(app, 60000, 5, "Come back", "Your crops are ready",
            "com.example.game", "com.unity3d.player.UnityPlayerActivity", "daily", "Daily reminders");

        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The interval equals the delay, so after its first firing the alarm repeats at that same
        // spacing.
        assertEquals(60000, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() >= before + 60000
            && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 60000);

        ServiceController<NotifyService> service = fireAlarm();

        Notification posted = shadowOf(notifications).getNotification(5);
        assertEquals("Come back", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your crops are ready", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getResources().getIdentifier("notify_icon_small", "drawable", app.getPackageName()),
            posted.getSmallIcon().getResId());
        // A missing drawable makes getIdentifier return 0, and an unset resource id would match
        // it; this rules that out.
        assertTrue(posted.getSmallIcon().getResId() != 0);
        assertNotNull(posted.getLargeIcon());
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("daily", posted.getChannelId());
        NotificationChannel channel = notifications.getNotificationChannel("daily");
        assertEquals("Daily reminders", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertEquals(Notification.VISIBILITY_PUBLIC, channel.getLockscreenVisibility());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.example.game", tap.getComponent().getPackageName());
        assertEquals("com.unity3d.player.UnityPlayerActivity", tap.getComponent().getClassName());
        // The service stops itself once it has posted.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Scheduling again leaves one alarm, with the second call's delay, and firing it posts only id
     * 6 with the second call's title, channel and tap package; nothing is posted under id 5.
     */
    @Test
    public void secondCallReplacesTheFirst() throws Exception {
        UNativeNotification.getInstance().showNotification(app, 60000, 5, "First", "one", "p1", "a1", "c1", "n1");
        UNativeNotification.getInstance().showNotification(app, 120000, 6, "Second", "two", "p2", "a2", "c2", "n2");

        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(120000, shadowOf(alarms).peekNextScheduledAlarm().getIntervalMs());
        fireAlarm();
        assertNull(shadowOf(notifications).getNotification(5));
        Notification posted = shadowOf(notifications).getNotification(6);
        assertEquals("Second", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("c2", posted.getChannelId());
        assertEquals("p2", shadowOf(posted.contentIntent).getSavedIntent().getComponent().getPackageName());
    }

    /**
     * Stopping cancels the alarm that showNotification scheduled.
     */
    @Test
    public void stopLeavesNoAlarm() {
        UNativeNotification.getInstance().showNotification(app, 60000, 5, "t", "x", "p", "a", "c", "n");
        UNativeNotification.getInstance().stopNotificationService(app);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    /**
     * No showNotification call and no intent, so the service finds nothing saved and still posts
     * exactly one notification, under the fixed id it falls back to.
     */
    @Test
    public void serviceWithNothingSavedPostsUnderTheFallbackId() {
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
        assertEquals(1, shadowOf(notifications).size());
        assertNotNull(shadowOf(notifications).getNotification(172361723));
    }
}
