/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) offered sub type. */
package com.snowballtech.transit.oem.card;

public class CardStatus {
    public final String cardSubType;
    public final boolean issued;

    public CardStatus(String cardSubType, boolean issued) {
        this.cardSubType = cardSubType;
        this.issued = issued;
    }
}
