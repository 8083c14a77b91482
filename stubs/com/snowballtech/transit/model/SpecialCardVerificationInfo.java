/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) special card check. */
package com.snowballtech.transit.model;

public class SpecialCardVerificationInfo {
    public final String cardSubType, userId;
    public final boolean special, verified, allowed;

    public SpecialCardVerificationInfo(String cardSubType, String userId, boolean special, boolean verified) {
        this.cardSubType = cardSubType;
        this.userId = userId;
        this.special = special;
        this.verified = verified;
        this.allowed = !special || verified;
    }
}
