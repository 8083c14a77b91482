/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) order. */
package com.snowballtech.transit.model;

import java.math.BigDecimal;

public class Order {
    public enum Payment { Alipay, QrcbPay, Unionpay }

    public enum Category { all, issue, recharge }

    public enum State { unpaid, paid, finished }

    public final String orderNo, account, cardSubType;
    public final Payment payment;
    public final BigDecimal amount;
    public final Category category;
    public final long time;
    public State state = State.unpaid;

    public Order(String orderNo, Payment payment, String account, String cardSubType, BigDecimal amount,
        Category category, long time) {
        this.orderNo = orderNo;
        this.payment = payment;
        this.account = account;
        this.cardSubType = cardSubType;
        this.amount = amount;
        this.category = category;
        this.time = time;
    }
}
