/*
 * A model hands its result here: onSuccessful with the parsed data, or onFailed with an error
 * text.
 */
package com.zalnerio.uav.net.http;

/**
 * The result of a model's request, given to its presenter.
 */
public abstract class OnHttpCallBack<T> {

    public abstract void onSuccessful(T t);

    public abstract void onFailed(String errorMsg);
}
