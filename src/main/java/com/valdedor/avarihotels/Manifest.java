/*
 * Holds permission names as string constants: one for cloud-to-device messages under the app's
 * package and one for receiving maps.
 */
package com.valdedor.avarihotels;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.valdedor.avarihotels.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE="com.myapp.android.locationapi.maps.permission.MAPS_RECEIVE";
  }
}
