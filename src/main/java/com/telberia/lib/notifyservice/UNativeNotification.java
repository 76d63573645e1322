/*
 * Schedules and cancels a repeating alarm that starts NotifyService. showNotification first writes
 * every field to XMLSettings, because the service reads its content only from there and not from
 * the intent. It then sets the alarm to fire once the delay has passed and again after each
 * further delay. getInstance creates the single shared instance on first use.
 */
package com.telberia.lib.notifyservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telberia.lib.notifyservice.values.Extras;
import com.telberia.lib.notifyservice.xml.XMLSettings;

import java.util.Calendar;

public class UNativeNotification {
    private static UNativeNotification mInstance;
    public static UNativeNotification getInstance() {
        if (mInstance == null){
            mInstance = new UNativeNotification();
        }
        return mInstance;
    }

    private UNativeNotification() {}

    public int showNotification(Context ctx, long delayInMilliseconds, int id, String title, String text, String unity_package, String unity_activity, String channelID, String channelName) {
        XMLSettings.savePreferences(ctx, Extras.KEY_NATIVE_LIB_ID, id);
        XMLSettings.savePreferences(ctx, Extras.KEY_NATIVE_LIB_TITLE, title);
        XMLSettings.savePreferences(ctx, Extras.KEY_NATIVE_LIB_TEXT, text);
        XMLSettings.savePreferences(ctx, Extras.KEY_NATIVE_LIB_UNITY_PACKAGE, unity_package);
        XMLSettings.savePreferences(ctx, Extras.KEY_NATIVE_LIB_UNITY_ACTIVITY, unity_activity);
        XMLSettings.savePreferences(ctx, Extras.KEY_NATIVE_LIB_CHANNEL_ID, channelID);
        XMLSettings.savePreferences(ctx, Extras.KEY_NATIVE_LIB_CHANNEL_NAME, channelName);
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // stopNotificationService rebuilds this pending intent with the same request code 0 and
        // the same component, so its cancel call matches this alarm.
        PendingIntent pendingIntent = PendingIntent.getService(ctx, 0, new Intent(ctx, NotifyService.class), 0);

        //Start Offset:
        Calendar calendar = Calendar.getInstance();
        // For example, with delayInMilliseconds 60000 the first start is one minute after this
        // call, and 60000 is also the repeat interval.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + delayInMilliseconds);

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), delayInMilliseconds, pendingIntent);

        return 0;
    }
    public int stopNotificationService(Context ctx) {
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(ctx, 0, new Intent(ctx, NotifyService.class), 0);
        // Cancelling stops only future starts; the saved preferences and any notification already
        // posted remain.
        alarmManager.cancel(pendingIntent);
        return 0;
    }
}
