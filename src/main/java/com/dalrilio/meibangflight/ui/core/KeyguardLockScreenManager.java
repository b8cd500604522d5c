package com.dalrilio.meibangflight.ui.core;

/**
 * Screen-lock companion of FingerprintCore. SecurityCenterActivity only declares a field of this
 * type and never builds or calls it, so it has no members.
 */
public class KeyguardLockScreenManager {
}
