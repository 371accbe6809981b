/*
 * Declares a Firebase messaging service subclass that adds no behaviour of its own.
 */
package com.pelsavik.netverse;

import com.google.firebase.messaging.FirebaseMessagingService;

public class GetDeviceId extends FirebaseMessagingService {
}
