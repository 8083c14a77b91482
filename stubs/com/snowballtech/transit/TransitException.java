/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) error. */
package com.snowballtech.transit;

public class TransitException extends Exception {
    public TransitException(String message) {
        super(message);
    }
}
