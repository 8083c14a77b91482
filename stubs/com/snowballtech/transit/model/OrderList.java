/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) list of orders. */
package com.snowballtech.transit.model;

import java.util.List;

public class OrderList {
    public final List<Order> orders;

    public OrderList(List<Order> orders) {
        this.orders = orders;
    }
}
