/*
 * Thin static wrappers around platform calls on notification channels, bitmap decode options,
 * configuration color mode and receiver registration, so callers can reach them through one class.
 * None of them checks the SDK level, so callers must make sure the device supports each API used.
 * The notification helpers create and look up a channel under the same
 * "offline_notification_channel" id. All four receiver helpers register with
 * Context.RECEIVER_NOT_EXPORTED, so only broadcasts from the app itself reach the receiver.
 */
package com.galnonia.cbcgrade7.Activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.google.android.gms.internal.ads.et0;
import com.google.android.gms.internal.ads.fe;

public abstract class PlatformCompatKt {
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void hideChannelBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * The id here must match the one in getOfflineNotificationChannel, or the lookup will not find
     * the channel created here.
     */
    public static NotificationChannel createOfflineNotificationChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * The three-argument registerReceiver with a flags value requires API 26 or later, so callers
     * must guard on the SDK level.
     */
    public static void registerAdReceiver(Context context, fe receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerAdEventReceiver(Context context, et0 receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Setting the out fields to null clears what an earlier decode left behind, so reused Options
     * do not report stale values.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setConfigColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * This does the same work as registerAdReceiver and registerReceiverNotExported: register the
     * receiver as not exported.
     */
    public static void registerUnexportedReceiver(Context context, fe receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiverNotExported(Context context, fe receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
