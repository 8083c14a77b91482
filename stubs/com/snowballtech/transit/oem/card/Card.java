/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) card on the phone. */
package com.snowballtech.transit.oem.card;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Card {
    public final String cardNo, cardSubType;
    public final long issueTime;
    public BigDecimal balance = BigDecimal.ZERO;
    public final List<TradeRecord> tradeRecords = new ArrayList<>();

    public Card(String cardNo, String cardSubType, long issueTime) {
        this.cardNo = cardNo;
        this.cardSubType = cardSubType;
        this.issueTime = issueTime;
    }

    public static class TradeRecord {
        public final String orderNo;
        public final BigDecimal amount;
        public final long time;

        public TradeRecord(String orderNo, BigDecimal amount, long time) {
            this.orderNo = orderNo;
            this.amount = amount;
            this.time = time;
        }
    }
}
