/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) fee. */
package com.snowballtech.transit.model;

import java.math.BigDecimal;

public class TransactionFee {
    public final String cardSubType;
    public final BigDecimal fee;

    public TransactionFee(String cardSubType, BigDecimal fee) {
        this.cardSubType = cardSubType;
        this.fee = fee;
    }
}
