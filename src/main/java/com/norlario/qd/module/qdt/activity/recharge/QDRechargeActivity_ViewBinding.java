/*
 * Wires QDRechargeActivity to its layout: the constructor looks up each view by id, stores it in
 * the activity's fields, and sends clicks on the submit button, the ll_quan row and the
 * trade-record text to target.onClick. unbind undoes this by clearing those fields and detaching
 * the three listeners. It can run only once per binding.
 */
package com.norlario.qd.module.qdt.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlario.qd.module.qdt.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class QDRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind call is detected.
     */
    private QDRechargeActivity target;

    /**
     * The three clickable views are kept separately because tv_trade_record has no activity field,
     * yet all three listeners must be removed on unbind.
     */
    private View btnSubmitView;
    private View llQuanView;
    private View tvTradeRecordView;

    @UiThread
    public QDRechargeActivity_ViewBinding(QDRechargeActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QDRechargeActivity_ViewBinding(final QDRechargeActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error message.
        target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", LinearLayout.class);
        target.homeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'homeRight'", LinearLayout.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", RelativeLayout.class);
        target.imgQdRechargeHead = Utils.findRequiredViewAsType(source, R.id.img_qd_recharge_head, "field 'imgQdRechargeHead'", ImageView.class);
        target.tvQdRechargePhone = Utils.findRequiredViewAsType(source, R.id.tv_qd_recharge_phone, "field 'tvQdRechargePhone'", TextView.class);
        target.tvQdRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_qd_recharge_balance, "field 'tvQdRechargeBalance'", TextView.class);
        target.gvQdRechargeGrid = Utils.findRequiredViewAsType(source, R.id.gv_qd_recharge_grid, "field 'gvQdRechargeGrid'", GridView.class);
        target.rvQdRecharge = Utils.findRequiredViewAsType(source, R.id.rv_qd_recharge, "field 'rvQdRecharge'", VerticalRecyclerView.class);
        View view;
        // The view is found untyped first because the same instance serves both as the cast field
        // and as the listener host.
        view = Utils.findRequiredView(source, R.id.btn_qd_recharge_submit, "field 'btnQdRechargeSubmit' and method 'onClick'");
        target.btnQdRechargeSubmit = Utils.castView(view, R.id.btn_qd_recharge_submit, "field 'btnQdRechargeSubmit'", Button.class);
        btnSubmitView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding the view to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_quan, "field 'll_quan' and method 'onClick'");
        target.ll_quan = Utils.castView(view, R.id.ll_quan, "field 'll_quan'", LinearLayout.class);
        llQuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_youhuiAmount = Utils.findRequiredViewAsType(source, R.id.tv_youhuiAmount, "field 'tv_youhuiAmount'", TextView.class);
        // The lookup exists only to attach a click handler, so nothing is assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_trade_record, "method 'onClick'");
        tvTradeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QDRechargeActivity target = this.target;
        // A second call fails here instead of clearing fields of an activity that may have been
        // bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the views be released together with the
        // window.
        target.homeBack = null;
        target.homeRight = null;
        target.homeTitle = null;
        target.imgQdRechargeHead = null;
        target.tvQdRechargePhone = null;
        target.tvQdRechargeBalance = null;
        target.gvQdRechargeGrid = null;
        target.rvQdRecharge = null;
        target.btnQdRechargeSubmit = null;
        target.ll_quan = null;
        target.tv_count = null;
        target.tv_youhuiAmount = null;

        // Listeners are removed because each anonymous listener holds the activity; the views
        // would otherwise keep it reachable.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        llQuanView.setOnClickListener(null);
        llQuanView = null;
        tvTradeRecordView.setOnClickListener(null);
        tvTradeRecordView = null;
    }
}
