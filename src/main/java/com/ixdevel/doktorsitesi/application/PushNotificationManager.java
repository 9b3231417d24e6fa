/*
 * Declares an empty class with no fields or methods.
 */
package com.ixdevel.doktorsitesi.application;

public class PushNotificationManager {
}
