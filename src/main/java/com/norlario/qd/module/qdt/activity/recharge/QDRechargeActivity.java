/*
 * Recharge screen reached through its ARouter route. onCreate sets the layout and lets ButterKnife
 * fill the view fields. onClick only logs the clicked view's id name, and onDestroy unbinds.
 */
package com.norlario.qd.module.qdt.activity.recharge;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.norlario.qd.core.base.arouter.ARouterConstant;
import com.norlario.qd.module.qdt.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 类描述：琴岛通卡充值. Its views are bound by QDRechargeActivity_ViewBinding.
 */
@Route(path = ARouterConstant.ACTIVITY_QDT_RECHARGE)
public class QDRechargeActivity extends AppCompatActivity {

    /**
     * The view fields are package-private so the generated binding can assign them; they are null
     * before bind and after unbind.
     */
    LinearLayout homeBack;
    LinearLayout homeRight;
    RelativeLayout homeTitle;
    ImageView imgQdRechargeHead;
    TextView tvQdRechargePhone;
    TextView tvQdRechargeBalance;
    GridView gvQdRechargeGrid;
    VerticalRecyclerView rvQdRecharge;
    Button btnQdRechargeSubmit;
    LinearLayout ll_quan;
    TextView tv_count;
    TextView tv_youhuiAmount;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qdt_activity_qd_recharge);
        // Bind must follow setContentView, since the views are looked up in that layout.
        unbinder = ButterKnife.bind(this);
    }

    public void onClick(View view) {
        // getResourceEntryName throws Resources.NotFoundException for a view whose id has no
        // resource name.
        Log.d("QDRechargeActivity", "onClick " + getResources().getResourceEntryName(view.getId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
