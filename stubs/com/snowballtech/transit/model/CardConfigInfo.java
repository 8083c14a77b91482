/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) card sub type settings. */
package com.snowballtech.transit.model;

import java.math.BigDecimal;

public class CardConfigInfo {
    public final String cardSubType;
    public final boolean special;
    public final BigDecimal issueFee;

    public CardConfigInfo(String cardSubType, boolean special, BigDecimal issueFee) {
        this.cardSubType = cardSubType;
        this.special = special;
        this.issueFee = issueFee;
    }
}
