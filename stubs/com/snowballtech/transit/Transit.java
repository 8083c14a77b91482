/*
 * Stand-in for the transit card SDK's entry point (com.snowballtech.transit, not served), in
 * memory: the phone wallet's secure element (its identity, at most one issued card) and the card
 * service (sub types offered, orders). Each callback is answered at once. Orders start unpaid and
 * nothing here pays them: only markPaidForTest does, which no app code calls.
 */
package com.snowballtech.transit;

import android.text.TextUtils;

import com.snowballtech.transit.model.CardConfigInfo;
import com.snowballtech.transit.model.CardDetailsInfo;
import com.snowballtech.transit.model.Order;
import com.snowballtech.transit.model.OrderList;
import com.snowballtech.transit.model.OrderNo;
import com.snowballtech.transit.model.SpecialCardVerificationInfo;
import com.snowballtech.transit.model.TransactionFee;
import com.snowballtech.transit.oem.card.Card;
import com.snowballtech.transit.oem.card.CardStatus;
import com.snowballtech.transit.oem.cplc.Cplc;
import com.snowballtech.transit.oem.status.Status;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Transit {
    /** Card sub types the service offers; "00" is the ordinary card, the others special ones. */
    private static final List<String> SUB_TYPES = Arrays.asList("00", "10", "11", "12", "13", "30", "31", "40");
    private static final BigDecimal ORDINARY_ISSUE_FEE = new BigDecimal("20.00");
    private static final int WALLET_VERSION = 1;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    private static TransitConfiguration config;
    private static String seid, cplc;
    private static Card card;
    private static int orderSeq;

    private Transit() {
    }

    public static void init(TransitConfiguration configuration) {
        config = configuration;
    }

    public static TransitConfiguration getConfiguration() {
        return config;
    }

    public static void setAccount(String account, String userId) {
        config.account = account;
        config.userId = userId;
    }

    public static void clearAccount() {
        setAccount(null, null);
    }

    public static boolean hasAccount() {
        return !TextUtils.isEmpty(config.account);
    }

    public static Cplc getCplc() {
        if (cplc == null) {
            cplc = hex(42);
            seid = hex(16);
        }
        return new Cplc(seid, cplc, config != null ? config.userId : null, WALLET_VERSION);
    }

    public static void checkStatus(TransitCallback<Status> cb) {
        if (ready(cb)) cb.onSuccess(status());
    }

    public static void checkRechargeServiceStatus(TransitCallback<Status> cb) {
        if (ready(cb)) cb.onSuccess(status());
    }

    public static void getCardInfo(TransitCallback<Card> cb) {
        if (ready(cb)) cb.onSuccess(card);
    }

    public static void getCardTradeRecord(TransitCallback<Card> cb) {
        if (ready(cb)) cb.onSuccess(card);
    }

    public static void getCardDetailsInfo(String cardNo, TransitCallback<CardDetailsInfo> cb) {
        if (!ready(cb)) return;
        if (card != null && card.cardNo.equals(cardNo)) {
            cb.onSuccess(new CardDetailsInfo(card.cardNo, card.cardSubType, getCplc().getSeid(), card.balance, card.issueTime));
        } else {
            cb.onError(new TransitException("no card " + cardNo + " on this device"));
        }
    }

    public static void querySupportCardList(TransitCallback<List<CardStatus>> cb) {
        if (!ready(cb)) return;
        List<CardStatus> list = new ArrayList<>();
        for (String s : SUB_TYPES) list.add(new CardStatus(s, card != null && card.cardSubType.equals(s)));
        cb.onSuccess(list);
    }

    public static void getSdkCardConfig(String cardSubType, TransitCallback<CardConfigInfo> cb) {
        if (offered(cardSubType, cb)) cb.onSuccess(new CardConfigInfo(cardSubType, isSpecial(cardSubType), fee(cardSubType)));
    }

    public static void getIssueCardFee(String cardSubType, TransitCallback<TransactionFee> cb) {
        if (offered(cardSubType, cb)) cb.onSuccess(new TransactionFee(cardSubType, fee(cardSubType)));
    }

    /** No user's special card is verified here, so only the ordinary sub type is allowed. */
    public static void checkSpecialCard(String cardSubType, String userId, String account,
        TransitCallback<SpecialCardVerificationInfo> cb) {
        if (offered(cardSubType, cb)) cb.onSuccess(new SpecialCardVerificationInfo(cardSubType, userId, isSpecial(cardSubType), false));
    }

    public static void createIssueCardOrder(Order.Payment payment, String account, String cardSubType, TransitCallback<OrderNo> cb) {
        if (offered(cardSubType, cb)) cb.onSuccess(order(payment, account, cardSubType, fee(cardSubType), Order.Category.issue));
    }

    public static void createRechargeOrder(Order.Payment payment, String account, String cardSubType, String amount,
        TransitCallback<OrderNo> cb) {
        BigDecimal money = money(amount, cb);
        if (money != null) cb.onSuccess(order(payment, account, cardSubType, money, Order.Category.recharge));
    }

    public static void getOrderList(String start, String cardNo, String timestampStart, String timestampEnd,
        Order.Category category, TransitCallback<OrderList> cb) {
        if (!ready(cb)) return;
        List<Order> list = new ArrayList<>();
        try {
            for (Order o : ORDERS.values()) {
                if ((category == Order.Category.all || category == o.category)
                    && (TextUtils.isEmpty(timestampStart) || o.time >= Long.parseLong(timestampStart))
                    && (TextUtils.isEmpty(timestampEnd) || o.time <= Long.parseLong(timestampEnd))) list.add(o);
            }
        } catch (NumberFormatException e) {
            cb.onError(new TransitException("bad time window " + timestampStart + " - " + timestampEnd));
            return;
        }
        cb.onSuccess(new OrderList(list));
    }

    public static void getOrderDetail(String orderNo, TransitCallback<Order> cb) {
        if (!ready(cb)) return;
        Order o = ORDERS.get(orderNo);
        if (o != null) cb.onSuccess(o);
        else cb.onError(new TransitException("unknown order " + orderNo));
    }

    public static void preIssueCard(String orderNo, TransitCallback<Boolean> cb) {
        if (ready(cb)) cb.onSuccess(ORDERS.containsKey(orderNo));
    }

    public static void issueCard(String orderNo, TransitCallback<Boolean> cb) {
        if (!ready(cb)) return;
        Order o = ORDERS.get(orderNo);
        boolean ok = card == null && o != null && o.category == Order.Category.issue && o.state == Order.State.paid;
        if (ok) {
            o.state = Order.State.finished;
            card = new Card(config.appCode + String.format("%012d", (RANDOM.nextLong() >>> 1) % 1000000000000L),
                o.cardSubType, System.currentTimeMillis());
        }
        cb.onSuccess(ok);
    }

    /** Loads the amount of a paid, not yet used recharge order of that amount onto the card. */
    public static void recharge(String amount, TransitCallback<Boolean> cb) {
        BigDecimal money = money(amount, cb);
        if (money == null) return;
        for (Order o : ORDERS.values()) {
            if (card != null && o.category == Order.Category.recharge && o.state == Order.State.paid
                && o.amount.compareTo(money) == 0) {
                o.state = Order.State.finished;
                card.balance = card.balance.add(money);
                card.tradeRecords.add(new Card.TradeRecord(o.orderNo, money, System.currentTimeMillis()));
                cb.onSuccess(true);
                return;
            }
        }
        cb.onSuccess(false);
    }

    /** Tests only: stands for the customer paying an unpaid order (nothing in the app pays). */
    public static void markPaidForTest(String orderNo) {
        Order o = ORDERS.get(orderNo);
        if (o.state == Order.State.unpaid) o.state = Order.State.paid;
    }

    private static boolean ready(TransitCallback<?> cb) {
        if (config == null) cb.onError(new TransitException("Transit.init has not been called"));
        return config != null;
    }

    private static boolean offered(String cardSubType, TransitCallback<?> cb) {
        if (!ready(cb)) return false;
        if (!SUB_TYPES.contains(cardSubType)) cb.onError(new TransitException("card sub type " + cardSubType + " not offered"));
        return SUB_TYPES.contains(cardSubType);
    }

    private static BigDecimal money(String amount, TransitCallback<?> cb) {
        if (!ready(cb)) return null;
        try {
            BigDecimal money = new BigDecimal(amount);
            if (money.signum() > 0) return money;
        } catch (RuntimeException e) {
            // reported below
        }
        cb.onError(new TransitException("bad amount " + amount));
        return null;
    }

    private static boolean isSpecial(String cardSubType) {
        return !"00".equals(cardSubType);
    }

    /** Special cards are issued free; the ordinary card costs its deposit. */
    private static BigDecimal fee(String cardSubType) {
        return isSpecial(cardSubType) ? BigDecimal.ZERO : ORDINARY_ISSUE_FEE;
    }

    private static Status status() {
        if (card != null) return new Status(Status.RECHARGE_AVAILABLE, "card " + card.cardNo + " issued: recharge available");
        if (SUB_TYPES.contains(config.cardSubType)) {
            return new Status(Status.ISSUE_CARD_AVAILABLE, "card sub type " + config.cardSubType + ": issuing available");
        }
        return new Status(Status.UNAVAILABLE, "no card issued, card sub type " + config.cardSubType + " not offered");
    }

    private static OrderNo order(Order.Payment payment, String account, String cardSubType, BigDecimal amount, Order.Category category) {
        long now = System.currentTimeMillis();
        String no = now + String.format("%04d", ++orderSeq);
        ORDERS.put(no, new Order(no, payment, account, cardSubType, amount, category, now));
        return new OrderNo(no);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return String.format("%0" + bytes * 2 + "X", new BigInteger(1, b));
    }
}
