package com.dallanex.qingdaonfc.lib.http.model;

import android.text.TextUtils;

import com.dallanex.qingdaonfc.lib.utils.LogUtils;
import com.dallanex.qingdaonfc.lib.utils.MyCom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response model for an invoice list. setDatalist reorders entries on the way in, so getDatalist
 * does not return the server's original order.
 */
public class InvoiceListResponse {
    protected String pagetotal;
    protected String rectotal;
    protected String retCode;
    protected String memo;
    private List<InvoiceInfo> datalist;

    public InvoiceListResponse() {
    }

    public String getPagetotal() {
        return pagetotal;
    }

    public void setPagetotal(String pagetotal) {
        this.pagetotal = pagetotal;
    }

    public String getRectotal() {
        return rectotal;
    }

    public void setRectotal(String rectotal) {
        this.rectotal = rectotal;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<InvoiceInfo> getDatalist() {
        return datalist;
    }

    /**
     * Reorders the given list in place and keeps it as the field, so the caller's list changes too
     * and must support clear() and add(). A null list or a null element throws. Entries with a
     * non-empty generateTime come first, in MyCom order; the rest follow in their original order.
     * Entries that share a generateTime all stay, in their original order. Example:
     * [A(t1), B(""), C(t1)] becomes [A, C, B].
     */
    public void setDatalist(List<InvoiceInfo> datalist) {
        List<String> list = new ArrayList<>();
        List<InvoiceInfo> newList = new ArrayList<>();
        // Keyed by generateTime; entries that share a time are kept in their original order.
        Map<String, List<InvoiceInfo>> map = new HashMap<>();
        for (InvoiceInfo invoiceInfo : datalist) {
            if (!TextUtils.isEmpty(invoiceInfo.getGenerateTime())) {
                list.add(invoiceInfo.getGenerateTime());
                if (!map.containsKey(invoiceInfo.getGenerateTime())) map.put(invoiceInfo.getGenerateTime(), new ArrayList<InvoiceInfo>());
                map.get(invoiceInfo.getGenerateTime()).add(invoiceInfo);
            } else {
                newList.add(invoiceInfo);
            }
        }
        Object[] array = list.toArray();
        MyCom myCom = new MyCom();
        Arrays.sort(array, myCom);
        // The list is cleared only after every entry has been copied into map or newList.
        datalist.clear();
        for (Object o : array) {
            LogUtils.e((String) o);
            datalist.add(map.get(o).remove(0));
        }
        datalist.addAll(newList);
        this.datalist = datalist;
    }


    /**
     * This is a non-static inner class, so creating one needs an enclosing InvoiceListResponse
     * instance.
     */
    public class InvoiceInfo {
        private String Code;
        private String totalAmount;
        private String pdfUrl;
        private String viewUrl;

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getGenerateTime() {
            return generateTime;
        }

        public void setGenerateTime(String generateTime) {
            this.generateTime = generateTime;
        }

        private String generateTime;

        public InvoiceInfo() {
        }

        public InvoiceInfo(String code, String viewUrl, String pdfUrl, String totalAmount, String generateTime) {
            Code = code;
            this.viewUrl = viewUrl;
            this.pdfUrl = pdfUrl;
            this.totalAmount = totalAmount;
            this.generateTime = generateTime;

        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        public void setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
        }
    }

}
