/*
 * Exposes the app's custom push-message permission name as a constant.
 */
package com.dalrilio.meibangflight;

public final class  Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE="com.dalrilio.meibangflight.permission.JPUSH_MESSAGE";
  }
}
