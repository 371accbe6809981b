/*
 * Adapts Android's ResultReceiver so that results sent through it reach a Receiver callback, which
 * is attached after construction with setReceiver and can be replaced at any time.
 */
package com.pelsavik.netverse;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Forwards received results to the registered receiver callback
 */
public class DownloadResultReceiver extends ResultReceiver {

    private Receiver mReceiver;

    public  DownloadResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive before setReceiver is called, or after it is given null, are
        // dropped.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }
}
