/* Bridge: the R8 names under which app/.../services/CurrencyUpdater.kt uses OneSignal v4's remote-notification
 * handler (served library): c4_2 = OSRemoteNotificationReceivedHandler, r2_2 = OSNotificationReceivedEvent,
 * a(...) = complete(...), d = the notification, h = its body. */
package com.onesignal

typealias c4_2 = OneSignal.OSRemoteNotificationReceivedHandler

typealias r2_2 = OSNotificationReceivedEvent

fun OSNotificationReceivedEvent.a(notification: OSNotification?) = complete(notification)

val OSNotificationReceivedEvent.d: OSNotification get() = notification

val OSNotification.h: String? get() = body
