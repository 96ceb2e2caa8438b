/*
 * Hosts one MyOrderFragment in the container for the member id taken from the bundle, and lets the
 * user pick two dates to filter it. init builds the fragment with order type -1 and operate type
 * 1, or reuses a MyOrderFragment the container already holds. Each date pick writes its own field,
 * then passes the current text of both fields to filterDate, which reloads from page 1.
 */
package com.teltator.pwshop.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;
import com.teltator.pwshop.dialog.TimeDialogDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public class MyOrderListActivity extends BaseActivity {
    @Override
    protected void onGetBundle(Bundle bundle) {
        memberId = bundle.getString("memberId");
    }

    private MyOrderFragment myOrderFragment;
    @BindView(R.id.et_price_lowest)
    TextView etPriceLowest;

    @BindView(R.id.et_price_highest)
    TextView etPriceHighest;

    @Override
    protected int getViewId() {
        return R.layout.activity_my_order_frame;
    }

    private String memberId;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.my_order));

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reusing the fragment already in the container avoids adding a second one over it.
        if (fragmentManager.findFragmentById(R.id.container) instanceof MyOrderFragment) {
            myOrderFragment = (MyOrderFragment) fragmentManager.findFragmentById(R.id.container);
        } else {
            myOrderFragment = MyOrderFragment.getInstance(-1, memberId, 1);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, myOrderFragment);
            transaction.commitAllowingStateLoss();
        }

        etPriceLowest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeDialogDialog.show(mContext, getString(R.string.date_day), etPriceLowest.getText().toString(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, hence the +1; month 0, day 7 becomes
                        // "year-1-7", with no zero padding.
                        etPriceLowest.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
                        // Both fields are sent every time, so the other field's text goes along
                        // whether or not a date was picked there.
                        myOrderFragment.filterDate(etPriceLowest.getText().toString(), etPriceHighest.getText().toString());
                    }
                });

            }
        });

        etPriceHighest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TimeDialogDialog.show(mContext, getString(R.string.date_day), etPriceHighest.getText().toString(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        etPriceHighest.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
                        myOrderFragment.filterDate(etPriceLowest.getText().toString(), etPriceHighest.getText().toString());
                    }
                });
            }
        });
    }


}
