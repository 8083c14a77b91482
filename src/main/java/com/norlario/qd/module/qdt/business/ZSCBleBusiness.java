/*
 * One app-wide holder, created when the class loads, keeps a single GATT connection;
 * disConnectDevice tears it down and empties the field.
 */
package com.norlario.qd.module.qdt.business;

import android.bluetooth.BluetoothGatt;

/**
 * Holds the BLE connection to a charger (掌上充), one for the app.
 */
public class ZSCBleBusiness {

    private static final ZSCBleBusiness INSTANCE = new ZSCBleBusiness();

    private BluetoothGatt bluetoothGatt;

    public static ZSCBleBusiness getInstance() {
        return INSTANCE;
    }

    /** Disconnects and closes the connection it holds, if any. */
    public synchronized void disConnectDevice() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            // Clearing the field makes a repeated call do nothing instead of touching an already
            // closed GATT.
            bluetoothGatt = null;
        }
    }
}
