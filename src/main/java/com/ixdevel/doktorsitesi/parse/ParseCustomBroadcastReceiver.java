/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.ixdevel.doktorsitesi.parse;

public class ParseCustomBroadcastReceiver {

}
