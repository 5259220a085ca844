/*
 * Static helpers for two platform calls: one registers a receiver with RECEIVER_NOT_EXPORTED so
 * other apps cannot send to it, and the other fetches one fixed notification channel.
 */
package unnamed;

import android.content.BroadcastReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class AndroidCompat2 {
   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
   }

   public static NotificationChannel getDefaultChannel(NotificationManager manager) {
      // Returns null until a channel with this id has been created.
      return manager.getNotificationChannel("default_channel_id");
   }
}
