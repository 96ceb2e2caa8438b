/*
 * Shows an order's shipment tracking as a list of events under carrier and tracking-number
 * headers. One open overload passes an already fetched ShippingDto, and the other passes codes so
 * the screen queries them itself. onGetBundle stores whichever arrived, and init picks the path by
 * whether shippingDto is null. Both paths end in shipping(), which fills the list from
 * shippingDto.detail.
 */
package com.teltator.pwshop.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.order.adapter.CheckLogisticsAdapter;
import com.teltator.pwshop.ui.order.dto.ShippingDto;

import java.util.ArrayList;
import java.util.List;

public class CheckLogisticsActivity extends BaseActivity {

    /**
     * Bundle key written by both open overloads and read in onGetBundle.
     */
    private static final String EXTAR_KEY_ORDER_ID = "orderId";

    @BindView(R.id.sv_root)
    NestedScrollView mSvRoot;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_number)
    TextView tvExpressNumber;
    @BindView(R.id.ll_received_root)
    LinearLayout mLlReceivedRoot;
    @BindView(R.id.ll_no_logistics_information)
    LinearLayout mLlNoLogisticsInformation;
    @BindView(R.id.rv_logistics)
    RecyclerView mRvLogistics;


    CheckLogisticsAdapter adapter;
    private ShippingDto shippingDto;
    private String orderId;
    private String shippingCode;
    private String expressCode;
    List<ShippingDto.DetailBean.DataBean> datas = new ArrayList<>();

    public static void open(BaseActivity mContext, String orderId, ShippingDto shippingDto) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_ORDER_ID, orderId);
        bundle.putSerializable("shippingDto", shippingDto);
        mContext.startActivity(bundle, CheckLogisticsActivity.class);
    }
    public static void open(BaseActivity mContext, String orderId,String shippingCode,String expressCode) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_ORDER_ID, orderId);
        bundle.putString("shippingCode",shippingCode);
        bundle.putString("expressCode", expressCode);
        mContext.startActivity(bundle, CheckLogisticsActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_check_logistics;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Falls back to "0" when the key is missing or holds null.
        orderId = bundle.getString(EXTAR_KEY_ORDER_ID, "0");
        // Null when the codes overload was used, which makes init query the server.
        shippingDto = (ShippingDto) bundle.getSerializable("shippingDto");
        shippingCode=bundle.getString("shippingCode");
        expressCode=bundle.getString("expressCode");

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.check_logistics));
        adapter = new CheckLogisticsAdapter(mContext, datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvLogistics.setLayoutManager(layoutManager);
        mRvLogistics.setHasFixedSize(true);
        mRvLogistics.setAdapter(adapter);

        // Fixed for this screen; nothing later shows the no-logistics layout or hides the received
        // block.
        mLlReceivedRoot.setVisibility(View.VISIBLE);
        mLlNoLogisticsInformation.setVisibility(View.GONE);

        // Without passed shipping info, query it from the server
        if (shippingDto==null){
            // Until the response arrives, the header shows the raw codes, and String.format prints
            // "null" for a missing one.
            tvExpressName.setText(String.format("配送方式：%1$s", expressCode));
            tvExpressNumber.setText(String.format("运单编码：%1$s",shippingCode));
            shippingData();
        }else{
            tvExpressName.setText(String.format("配送方式：%1$s", shippingDto.express));//快递名称
            tvExpressNumber.setText(String.format("运单编码：%1$s", shippingDto.detail.nu));
            shipping();
        }


    }

    /**
     * Needs shippingDto and its detail to be set. A message of "ok" replaces the header with
     * detail.com and detail.nu and lists every event in detail.data. Any other message, null
     * included, becomes a single entry with an empty time and the message as its text.
     */
    private void shipping() {
        adapter.clear();
        mRvLogistics.setVisibility(View.VISIBLE);
        // Calling equals on the literal means a null message falls to the else branch instead of
        // throwing.
        if ("ok".equals(shippingDto.detail.message)) {
            tvExpressName.setText(String.format("配送方式：%1$s", shippingDto.detail.com));//快递名称
            tvExpressNumber.setText(String.format("运单编码：%1$s", shippingDto.detail.nu)); // 单号
            adapter.addAll(shippingDto.detail.data);
        } else {
            // Show the server message as a single entry
            ShippingDto.DetailBean.DataBean dataBean = new ShippingDto.DetailBean.DataBean();
            dataBean.ftime = "";
            dataBean.context = shippingDto.detail.message;
            // Added straight to datas, the list passed to the adapter's constructor in init, and
            // followed by a full notify.
            datas.add(dataBean);
            adapter.notifyDataSetChanged();
        }
    }

    private void shippingData() {
        // Shows loading; on success it stores the response before calling shipping(), which reads
        // that field, and hides loading afterwards. On failure it hides loading and hands the code
        // and message to showToast with LoginActivity.class.
        showLoading();
        Api.ORDER_API.checkLogistics(orderId,shippingCode,expressCode).enqueue(new CallBack<ShippingDto>() {
            @Override
            public void success(ShippingDto data) {
                shippingDto=data;
                shipping();
                dismissLoading();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg, LoginActivity.class);

            }
        });
    }
}
