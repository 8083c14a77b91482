/*
 * Exposes one eagerly created instance through getInstance and carries no state or behaviour of
 * its own.
 */
package com.norlario.qd.module.qdt.business;

/**
 * The card module's Bluetooth business, one for the app.
 */
public class BleBusiness {

    private static final BleBusiness INSTANCE = new BleBusiness();

    public static BleBusiness getInstance() {
        return INSTANCE;
    }
}
