/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) service status. */
package com.snowballtech.transit.oem.status;

public class Status {
    public static final int UNAVAILABLE = 0, ISSUE_CARD_AVAILABLE = 1, RECHARGE_AVAILABLE = 2;
    private final int code;
    private final String desc;

    public Status(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public boolean isIssueCardServiceAvailable() { return code == ISSUE_CARD_AVAILABLE; }
    public boolean isRechargeServiceAvailable() { return code == RECHARGE_AVAILABLE; }
    public String getDesc() { return desc; }
}
