/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) card details. */
package com.snowballtech.transit.model;

import java.math.BigDecimal;

public class CardDetailsInfo {
    public final String cardNo, cardSubType, seid;
    public final BigDecimal balance;
    public final long issueTime;

    public CardDetailsInfo(String cardNo, String cardSubType, String seid, BigDecimal balance, long issueTime) {
        this.cardNo = cardNo;
        this.cardSubType = cardSubType;
        this.seid = seid;
        this.balance = balance;
        this.issueTime = issueTime;
    }
}
