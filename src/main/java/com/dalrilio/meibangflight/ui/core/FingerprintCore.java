package com.dalrilio.meibangflight.ui.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Fingerprint authentication through the platform FingerprintManager; results go to the one
 * listener set with setFingerprintManager.
 */
public class FingerprintCore {

    /**
     * What an authentication reports.
     */
    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        /** A finger that did not match; the sensor keeps listening. */
        void onAuthenticateFailed(int helpId);

        /** The attempt ended with the given FingerprintManager error code. */
        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }

    private final FingerprintManager mFingerprintManager;
    private IFingerprintResultListener mResultListener;
    /** Signal of the running attempt, or null when none runs. */
    private CancellationSignal mCancellationSignal;

    public FingerprintCore(Context context) {
        mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public void setFingerprintManager(IFingerprintResultListener listener) {
        mResultListener = listener;
    }

    public boolean isSupport() {
        return mFingerprintManager != null && mFingerprintManager.isHardwareDetected();
    }

    public boolean isHasEnrolledFingerprints() {
        return mFingerprintManager != null && mFingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isAuthenticating() {
        return mCancellationSignal != null;
    }

    /**
     * Starts listening for a finger and tells the listener whether that started.
     */
    public void startAuthenticate() {
        CancellationSignal signal = new CancellationSignal();
        mCancellationSignal = signal;
        try {
            mFingerprintManager.authenticate(null, signal, 0, new Callback(signal), null);
        } catch (SecurityException e) {
            mCancellationSignal = null;
        }
        mResultListener.onStartAuthenticateResult(mCancellationSignal != null);
    }

    public void cancelAuthenticate() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    /**
     * Passes on the results of one attempt; those of a cancelled or replaced attempt are dropped.
     */
    private class Callback extends FingerprintManager.AuthenticationCallback {
        private final CancellationSignal signal;

        Callback(CancellationSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            if (mCancellationSignal == signal) {
                mCancellationSignal = null;
                mResultListener.onAuthenticateSuccess();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            if (mCancellationSignal == signal) {
                mResultListener.onAuthenticateFailed(0);
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            if (mCancellationSignal == signal) {
                mCancellationSignal = null;
                mResultListener.onAuthenticateError(errMsgId);
            }
        }
    }
}
