package com.fa.girlsdressdesign.NewArrival;

/**
 * Answer of a web hit, delivered on the main thread.
 */
public interface IWebCallback {
    void onWebResult(boolean isSuccess, String webMessage);

    void onWebException(Exception exception);
}
