package com.valdedor.avarihotels;

/**
 * Tells whether the device is online. MainActivity and Main only declare a field of this type;
 * nothing in the app creates or calls one.
 */
public class ConnectionDetector {
}
