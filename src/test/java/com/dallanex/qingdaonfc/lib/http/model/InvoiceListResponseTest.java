/*
 * Checks that InvoiceListResponse keeps its memo and page total as given. Setting the data list
 * must leave that same list ordered newest first, with undated invoices last.
 */
package com.dallanex.qingdaonfc.lib.http.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InvoiceListResponseTest {

    private final InvoiceListResponse response = new InvoiceListResponse();

    private InvoiceListResponse.InvoiceInfo invoice(String code, String time) {
        // InvoiceInfo is an inner class, so each invoice is built on this response instance; only
        // the code and the time vary between invoices.
        return response.new InvoiceInfo(code, "view", "pdf", "1.00", time);
    }

    private List<String> codes(String... codeTimePairs) {
        List<InvoiceListResponse.InvoiceInfo> list = new ArrayList<>();
        // The arguments come as code, time pairs, so the loop steps by two.
        for (int i = 0; i < codeTimePairs.length; i += 2) list.add(invoice(codeTimePairs[i], codeTimePairs[i + 1]));
        response.setDatalist(list);
        // The getter returns the very list that was set, so any ordering happens on that list.
        assertSame(list, response.getDatalist());
        List<String> codes = new ArrayList<>();
        for (InvoiceListResponse.InvoiceInfo info : response.getDatalist()) codes.add(info.getCode());
        return codes;
    }

    @Test
    public void listIsOrderedNewestFirstAndMemoKept() {
        response.setMemo("ok");
        response.setPagetotal("2");
        assertEquals("ok", response.getMemo());
        assertEquals("2", response.getPagetotal());
        // Dated invoices come newest first: C, A, then E. Blank and null times go after all dated
        // ones and keep their input order, so B comes before D.
        assertEquals(Arrays.asList("C", "A", "E", "B", "D"), codes(
                "A", "2024-03-05 10:20:30", "B", "", "C", "2024-11-01 08:00:00",
                "D", null, "E", "2023-12-31 23:59:59"));
    }

    @Test
    public void invoicesSharingATimeAllStayInTheirOrder() {
        // Equal times keep their input order (A before C), so the ordering must be stable.
        assertEquals(Arrays.asList("A", "C", "B"), codes(
                "A", "2024-03-05 10:20:30", "B", "", "C", "2024-03-05 10:20:30"));
    }
}
