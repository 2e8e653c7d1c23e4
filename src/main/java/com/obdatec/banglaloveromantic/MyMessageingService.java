package com.obdatec.banglaloveromantic;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.obdatec.banglaloveromantic.Activities.SadActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

/**
 * Turns each incoming push message into a system notification that opens SadActivity.
 */
public class MyMessageingService extends FirebaseMessagingService {

    /**
     * The counter is static, so it carries across messages for the life of the process. It starts
     * again at 1 when the process restarts.
     */
    public static int notificationId=1;

    private static final String CHANNEL_ID="push_messages";

    public MyMessageingService() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        /* Library internal (RemoteMessage.getNotification() inlined by R8; the two lines below are the real calls): out of the build, see README.
        PushNotification notification=remoteMessage.notification;
        Bundle data=remoteMessage.data;

        // the notification part is created lazily from the message data
        if (notification==null && NotificationPayload.isNotification(data))
        {
            remoteMessage.notification=new PushNotification(new NotificationPayload(data));
        }
        PushNotification current=remoteMessage.notification;
        // The title is taken from the notification part. The body is read after the second
        // lazy-creation check.
        String title=current.title;

        if (current==null && NotificationPayload.isNotification(data))
        {
            remoteMessage.notification=new PushNotification(new NotificationPayload(data));
        }
        String message=remoteMessage.notification.body;
        */
        RemoteMessage.Notification notification=remoteMessage.getNotification();
        if (notification==null)
            return;
        String title=notification.getTitle();
        String message=notification.getBody();

        Intent intent= new Intent(this, SadActivity.class);
        // CLEAR_TOP reuses an existing SadActivity in the task instead of stacking a new one above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // With FLAG_ONE_SHOT, this pending intent can be sent only once.
        PendingIntent pendingIntent= PendingIntent.getActivity(this,notificationId,intent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri=RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        /* Library internal (NotificationCompat.Builder setters inlined by R8; the lines below are the real calls): out of the build, see README.
        NotificationBuilder notificationBuilder=new NotificationBuilder(this,null);
        notificationBuilder.contentTitle=NotificationBuilder.limitText(title);
        notificationBuilder.notification.icon=R.mipmap.ic_launcher;
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.notification.sound=defaultSoundUri;
        notificationBuilder.notification.audioStreamType=-1;
        notificationBuilder.notification.audioAttributes= AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(),4),5));
        notificationBuilder.contentIntent=pendingIntent;
        notificationBuilder.contentText=NotificationBuilder.limitText(message);
        */
        NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(this,CHANNEL_ID);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setContentText(message);

        NotificationManager notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,"Notifications",NotificationManager.IMPORTANCE_DEFAULT));

        // The counter restarts well before int overflow. For example, after id 1073741824 is used,
        // the counter reads 1073741825 and the next notification gets id 0. Distinct ids keep
        // earlier notifications from being replaced.
        if (notificationId>1073741824)
            notificationId=0;
        notificationManager.notify(notificationId++,notificationBuilder.build());


    }
}
