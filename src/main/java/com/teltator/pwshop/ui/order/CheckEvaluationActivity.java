/*
 * Shows evaluations in a list and picks their source from the bundle: a non-empty evaluateId
 * fetches one evaluation detail, and otherwise every evaluation of orderId is fetched. Both paths
 * replace the datas list that the adapter built in getAdapter reads, then notify the adapter and
 * report the item count through onLoad.
 */
package com.teltator.pwshop.ui.order;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseActivity;
import com.library.activity.BaseListActivity;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.order.adapter.EvaluationAdapter;
import com.teltator.pwshop.ui.order.dto.EvaluationDetailDto;

import java.util.ArrayList;
import java.util.List;

public class CheckEvaluationActivity extends BaseListActivity {
    private EvaluationAdapter mAdapter;
    List<EvaluationDetailDto> datas = new ArrayList<>();
    private String orderId;
    private String evaluateId;

    /**
     * Puts both ids under fixed keys that onGetBundle reads back; either may be null.
     */
    public static void open(BaseActivity mContext, String evaluateId, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("evaluateId", evaluateId);
        bundle.putString("orderId", orderId);
        mContext.startActivity(bundle, CheckEvaluationActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        evaluateId = bundle.getString("evaluateId");
        orderId=bundle.getString("orderId");

    }




    @Override
    public void loadPageData(int page) {
        // Without an evaluation id, load all evaluations of the order
        if (StringUtil.isEmpty(evaluateId)){
            Api.ORDER_API.orderEvaluate(orderId).enqueue(new CallBack<List<EvaluationDetailDto>>() {
                @Override
                public void success(List<EvaluationDetailDto> data) {
                    dismissLoading();
                    datas.clear();
                    datas.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // Reports how many items arrived; for example, 3 evaluations for the order
                    // give onLoad(3).
                    onLoad(data.size());
                }

                @Override
                public void fail(int code, String msg) {
                    // On failure only the loading indicator is hidden, and datas keeps whatever
                    // was shown before.
                    dismissLoading();
                }
            });
        }else{
            Api.ORDER_API.evaluateDetail(evaluateId).enqueue(new CallBack<EvaluationDetailDto>() {
                @Override
                public void success(EvaluationDetailDto data) {
                    dismissLoading();
                    datas.clear();
                    datas.add(data);
                    mAdapter.notifyDataSetChanged();
                    // The detail branch always holds exactly one item.
                    onLoad(1);
                }

                @Override
                public void fail(int code, String msg) {
                    dismissLoading();
                }
            });
        }




    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Besides building the adapter, this sets the screen title; the callbacks above
        // dereference mAdapter, so this must run before any response arrives.
        setTitle(getString(R.string.check_evaluation));
        mAdapter = new EvaluationAdapter(datas);
        return mAdapter;
    }
}
