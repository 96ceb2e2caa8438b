/*
 * Screen to add a new delivery address or edit an existing one; a null mAddressId means add mode.
 * In edit mode it loads the saved address into the form and shows a delete button. The top-right
 * button checks the form and saves through saveOrUpdateAddress, passing the id, which is null when
 * adding. Saving or deleting successfully ends the screen with finishResult. The province, city
 * and county fields are shared between the region picker callback, the detail load and the save.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.dialog.HintDialog;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.KeyBoardUtils;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dialog.select_address.SelectAddressDialog;
import com.teltator.pwshop.dto.AddressDetailDto;
import com.teltator.pwshop.ui.auths.LoginActivity;

/**
 * 地址编辑
 */

public class AddOrEditAddressActivity extends BaseActivity {

    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_contact_number)
    EditText mEtContactNumber;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.swh_status)
    ToggleButton toggleButton;

    /**
     * Key written by open and read by onGetBundle; a missing or null value puts the screen in add
     * mode.
     */
    private static final String EXTAR_KEY_ADDRESS_ID = "addressId";
    private String mAddressId;


    private HintDialog mHintDialog;
    private SelectAddressDialog selectAddressDialog;
    /**
     * Filled either by the region picker (names) or by addressDetail (the provinceId, cityId and
     * areaId values), then sent on save; an empty province blocks saving.
     */
    private String province;
    private String city;
    private String county;

    /**
     * Started for a result so the caller is told through finishResult after a save or delete.
     */
    public static void open(BaseActivity baseActivity, int requestCode, String addressId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_ADDRESS_ID, addressId);
        baseActivity.startForResult(bundle, requestCode, AddOrEditAddressActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mAddressId = bundle.getString(EXTAR_KEY_ADDRESS_ID);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(mAddressId == null ? R.string.add : R.string.edit));
        mTvRight.setText(R.string.complete);
        mTvRight.setVisibility(View.VISIBLE);

        selectAddressDialog = new SelectAddressDialog(mContext);
        selectAddressDialog.setCallBack(new SelectAddressDialog.CallBack() {
            @Override
            public void onSelectAddress(String provinceText, String city, String area, String result) {
                mTvAddress.setText(String.format("%s%s%s", provinceText, city, area));
                AddOrEditAddressActivity.this.province = provinceText;
                AddOrEditAddressActivity.this.city = city;
                AddOrEditAddressActivity.this.county = area;
            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String contact = mEtContact.getText().toString();
                final String contactNumber = mEtContactNumber.getText().toString();
                final String content = mEtContent.getText().toString();
                // Checked toggle sends status 1 and unchecked sends 0, matching isDefault == 1
                // when loading.
                boolean checked = toggleButton.isChecked();
                Integer status = 0;
                if (checked) {
                    status = 1;
                }
                // Checks run in order: contact, then phone, then region, and the first failure
                // shows a toast and stops; the street text is not checked and may be empty.
                if (StringUtil.isEmpty(contact)) {
                    showToast("请输入收件人昵称");
                    return;
                }
                // StringUtil.isMobile must accept the number as well as it being non-empty.
                if (StringUtil.isEmpty(contactNumber) || !StringUtil.isMobile(contactNumber)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (StringUtil.isEmpty(province)) {
                    showToast("请选择所在地区");
                    return;
                }
                addAddress(contact, contactNumber, content, status);
            }

        });


        // Only in edit mode is delete offered and the existing address fetched.
        if (mAddressId != null && mAddressId != null) {
            mBtnDel.setVisibility(View.VISIBLE);
            addressDetail();
        }
    }

    @OnClick({R.id.ll_address, R.id.btn_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // Hides the keyboard first so it does not cover the region picker.
                KeyBoardUtils.hideSoftKeyboard(mContext);
                selectAddressDialog.show();
                break;
            case R.id.btn_del:
                // The confirm dialog is built once and reused on later delete taps.
                if (mHintDialog == null) {
                    mHintDialog = new HintDialog(mContext, "", getString(R.string.sure_delete_address),
                            getString(R.string.cancel), getString(R.string.ok));
                    mHintDialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void onClickLeftBtn() {

                        }

                        @Override
                        public void onClickConfirm() {

                        }

                        @Override
                        public void onClickRightBtn() {
                            // Only the right button deletes; the other two callbacks do nothing.
                            deleteAddress();
                        }
                    });
                }
                mHintDialog.show();
                break;
        }
    }

    /**
     * 加载地址详细
     */
    private void addressDetail() {
        showLoading();
        Api.USER_API.addressDetail(mAddressId).enqueue(new CallBack<AddressDetailDto>() {
            @Override
            public void success(AddressDetailDto addressDetailDto) {
                // Edit mode stores the ids from the server, so a save without reopening the picker
                // sends these back unchanged.
                AddOrEditAddressActivity.this.province = addressDetailDto.provinceId;
                AddOrEditAddressActivity.this.city = addressDetailDto.cityId;
                AddOrEditAddressActivity.this.county = addressDetailDto.areaId;

                mEtContact.setText(addressDetailDto.userName);
                mTvAddress.setText(addressDetailDto.areaInfo);
                mTvAddress.setVisibility(View.VISIBLE);
                mEtContent.setText(addressDetailDto.address);
                // Moves the cursor to the end of the loaded text.
                mEtContact.setSelection(mEtContact.getText().toString().length());
                mEtContactNumber.setText(addressDetailDto.phone);
                mEtContactNumber.setSelection(mEtContactNumber.getText().toString().length());
                toggleButton.setChecked(addressDetailDto.isDefault == 1);
                dismissLoading();
            }

            @Override
            public void fail(int i, String errorMsg) {
                // Failure also closes the screen, since editing needs the loaded data.
                dismissLoading();
                showToast(i, errorMsg, LoginActivity.class);
                finish();
            }
        });
    }

    /**
     * 添加地址
     *
     * @param contact
     * @param contactNumbe
     * @param content
     */
    private void addAddress(String contact, String contactNumbe, String content, Integer status) {
        // Failure keeps the screen open with the entered values so the user can retry.
        showLoading();
        Api.USER_API.saveOrUpdateAddress(mAddressId, contact, contactNumbe,
                province, city, county, content, null, null, status)
                .enqueue(new CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto emptyDto) {
                        dismissLoading();
                        showToast(R.string.update_success);
                        finishResult();
                    }

                    @Override
                    public void fail(int i, String errorMsg) {
                        dismissLoading();
                        showToast(i, errorMsg, LoginActivity.class);
                    }
                });
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
        // Uses the same pattern as saving: loading shown, success ends with a result, failure
        // stays on the screen.
        showLoading();
        Api.USER_API.deleteAddress(mAddressId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoading();
                showToast(R.string.toast_success);
                finishResult();
            }

            @Override
            public void fail(int i, String errorMsg) {
                dismissLoading();
                showToast(i, errorMsg, LoginActivity.class);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_add_or_edit_address;
    }
}
