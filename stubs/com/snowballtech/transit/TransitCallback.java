/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) result callback. */
package com.snowballtech.transit;

public interface TransitCallback<T> {
    void onSuccess(T result);

    void onError(TransitException e);
}
