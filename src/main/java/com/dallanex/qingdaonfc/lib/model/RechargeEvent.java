/*
 * Immutable EventBus event holding only a type string, set once and returned by getType.
 */
package com.dallanex.qingdaonfc.lib.model;

/**
 * An EventBus event: a payment finished; its type says which recharge flow it was.
 */
public class RechargeEvent {

    private final String type;

    public RechargeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
