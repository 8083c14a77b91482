/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) secure element identity. */
package com.snowballtech.transit.oem.cplc;

public class Cplc {
    private final String seid, cplc, userId;
    private final int walletVersionCode;

    public Cplc(String seid, String cplc, String userId, int walletVersionCode) {
        this.seid = seid;
        this.cplc = cplc;
        this.userId = userId;
        this.walletVersionCode = walletVersionCode;
    }

    public String getSeid() { return seid; }
    public String getCplc() { return cplc; }
    public String getUserId() { return userId; }
    public int getWalletVersionCode() { return walletVersionCode; }
}
