/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) new order's number. */
package com.snowballtech.transit.model;

public class OrderNo {
    public final String orderNo;

    public OrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
