/*
 * Builds one evaluation form per ordered item from a JSON list passed in the launch bundle,
 * collects a comment, a star rating and uploaded pictures for each, and posts them all as one
 * batch. init parses the goods JSON and inflates a row per item, loadItemView wires each row and
 * registers its picture adapter in pictureMap under the row index, and the publish button runs
 * saveEvaluate. Pictures flow through shared state: a tap on a picture cell stores the row index
 * in selectPosition, the permission grant leads to onPermissionsSuccess opening the picker,
 * onActivityResult passes each returned path to updateFile, and each upload result is appended to
 * the adapter of the row captured when that upload began.
 */
package com.teltator.pwshop.ui.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ewhale.library.widget.SpaceItemDecoration;
import com.google.gson.reflect.TypeToken;
import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.JsonUtil;
import com.library.utils.glide.GlideUtil;
import com.library.utils.glide.PictureSelectorUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.order.adapter.AddEvaluationPictureAdapter;
import com.teltator.pwshop.ui.order.dto.OrderDto;
import com.teltator.pwshop.ui.user.dto.FileDto;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PublishEvaluationActivity extends BaseActivity {

    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Filled by onGetBundle from the "goods" and "orderId" keys that open puts in the bundle.
     */
    String goodsJson;
    String orderId;

    /**
     * Inflated rows in display order; saveEvaluate walks this list, so the batch order matches the
     * row order, and each row's tag holds its item bean.
     */
    List<View> evaluateView = new ArrayList<>();
    /**
     * Index of the row whose picture cell was tapped last; onPermissionsSuccess reads it to pick
     * the adapter, and updateFile copies it when an upload starts.
     */
    int selectPosition;
    /**
     * Row index to that row's picture adapter, filled in loadItemView with the same index that
     * selectPosition later holds.
     */
    private Map<Integer, AddEvaluationPictureAdapter> pictureMap = new HashMap<>();

    /**
     * goodsJson must be a JSON array of OrderGoodsListsBean, as init parses it.
     */
    public static void open(BaseActivity activity, String goodsJson, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("goods", goodsJson);
        bundle.putString("orderId", orderId);
        activity.startActivity(bundle, PublishEvaluationActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        goodsJson = bundle.getString("goods");
        orderId = bundle.getString("orderId");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_publish_evaluation;
    }

    /**
     * Camera and storage permissions asked for before the picker opens; set in init before any row
     * exists, so every picture tap sees them.
     */
    private String[] mRequestPerms;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    @Override
    protected void init(Bundle bundle) {
        setTitle(getString(R.string.publish_evaluation));
        mTvRight.setText(R.string.publish);
        mRequestPerms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The anonymous TypeToken subclass keeps the generic element type so each entry becomes an
        // OrderGoodsListsBean rather than a generic map.
        List<OrderDto.OrderGoodsListsBean> list = JsonUtil.fromJson(goodsJson, new TypeToken<List<OrderDto.OrderGoodsListsBean>>() {
        });
        for (int i = 0; i < list.size(); i++) {
            OrderDto.OrderGoodsListsBean bean = list.get(i);
            // Inflated with a null parent, so layout_ attributes on the item's root are not
            // applied.
            View view = getLayoutInflater().inflate(R.layout.item_publish_evaluation, null);
            // The bean is kept on the row so saveEvaluate can read the ids and spec fields back
            // without an index.
            view.setTag(bean);
            loadItemView(view, bean, i);
            container.addView(view);
            evaluateView.add(view);
        }
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEvaluate();
            }
        });
    }

    private void loadItemView(View view, OrderDto.OrderGoodsListsBean bean, int itemPosition) {
        RecyclerView pictureList = view.findViewById(R.id.rv_picture);
        EditText contentEdit = view.findViewById(R.id.et_content);
        TextView mTvCount = view.findViewById(R.id.tv_count);
        TextView goodsName = view.findViewById(R.id.name);
        TextView toast = view.findViewById(R.id.radio_toast);
        ImageView goodsPIc = view.findViewById(R.id.iv_picture);
        ScaleRatingBar rb = view.findViewById(R.id.rb_description_match);
        rb.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // Branches are tested in order and the first match wins, so boundary values fall
                // to the lower label: 1.0 gives bads, 2.5 gives badn, 4.0 gives good because the 3
                // to 4 branch comes first, and 4.5 gives vgood.
                if (rating <= 1) {
                    toast.setText(R.string.bads);
                } else if (rating >= 1 && rating <= 2) {
                    toast.setText(R.string.bad);
                } else if (rating >= 2 && rating <= 3) {
                    toast.setText(R.string.badn);
                } else if (rating >= 3 && rating <= 4) {
                    toast.setText(R.string.good);
                } else if (rating >= 4 && rating <= 5) {
                    toast.setText(R.string.vgood);
                }
            }
        });
        GlideUtil.loadPicture(bean.goodsImage, goodsPIc);
        goodsName.setText(bean.goodsName);

        // The adapter is built on this same list and then given a single empty-string entry;
        // onClickDel restores that entry whenever the list becomes empty.
        List<String> mPicturePathList = new ArrayList<>();
        AddEvaluationPictureAdapter mPictureAdapter = new AddEvaluationPictureAdapter(mPicturePathList);
        mPicturePathList.add("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureList.setLayoutManager(layoutManager);
        int dSpan = getResources().getDimensionPixelOffset(R.dimen.px30dp);
        pictureList.addItemDecoration(new SpaceItemDecoration(dSpan, 0, dSpan, 0, true));
        pictureList.setAdapter(mPictureAdapter);
        // Registered under the row index so onPermissionsSuccess and updateFile can find this
        // row's adapter through selectPosition.
        pictureMap.put(itemPosition, mPictureAdapter);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against fixed text, e.g. 42 characters gives "42/100".
                mTvCount.setText(String.format("%s/100", s.toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPictureAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // The row is recorded before the permission request because the permission
                // callback receives no row argument.
                selectPosition = itemPosition;
                // Request code 10001 matches @AfterPermissionGranted on onPermissionsSuccess;
                // EasyPermissions calls that method directly when all permissions are already
                // held.
                EasyPermissions.requestPermissions(PublishEvaluationActivity.this, "申请获取相关权限", 10001, mRequestPerms);
            }
        });
        mPictureAdapter.setCallBack(new AddEvaluationPictureAdapter.CallBack() {
            @Override
            public void onClickDel(int position) {
                // Deleting the only remaining picture leaves the list empty, so the empty-string
                // entry is added back, e.g. one picture deleted gives [""].
                mPicturePathList.remove(position);
                if (mPicturePathList.size() == 0) {
                    mPicturePathList.add("");
                }
                mPictureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds one map per row from the row's own views and tag, then sends the whole list in a
     * single request.
     */
    private void saveEvaluate() {
        List<Map> list = new ArrayList<>();
        for (View view : evaluateView) {
            EditText contentEdit = view.findViewById(R.id.et_content);
            ScaleRatingBar rb = view.findViewById(R.id.rb_description_match);
            RecyclerView pictureList = view.findViewById(R.id.rv_picture);

            AddEvaluationPictureAdapter pictureAdapter = (AddEvaluationPictureAdapter) pictureList.getAdapter();
            OrderDto.OrderGoodsListsBean bean = (OrderDto.OrderGoodsListsBean) view.getTag();

            // The first row with an empty comment stops the whole submission: the maps built so
            // far are dropped and no request is sent.
            if (contentEdit.getText().toString().length() == 0) {
                showToast(R.string.evaluate_not_null);
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("goodsId", bean.goodsId);
            map.put("orderId", orderId);
            map.put("orderGoodsId", bean.id);
            map.put("comment", contentEdit.getText().toString());
            // The float rating is truncated to an int, e.g. 3.5 stars is sent as 3.
            map.put("goodsScore", (int) rb.getRating());
            // One anonymity checkbox sets the same flag on every item.
            map.put("isAnonymous", cbSelect.isChecked() ? 1 : 0);
            map.put("specId", bean.specId);
            map.put("specInfo", bean.specInfo);
            map.put("img", pictureAdapter.getDataString());
            list.add(map);
        }
        // The list is sent as one JSON string with the order id; on success a toast is shown and
        // the success screen opens, on failure the server message is shown.
        Api.ORDER_API.saveBatchEvaluate(JsonUtil.toJson(list), orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                showToast(getString(R.string.evaluation_success));
                EvaluationSuccessActivity.open(mContext,orderId);
            }

            @Override
            public void fail(int code, String msg) {
                showToast(msg);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any request are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 20006://图片
                // Each selected path is uploaded on its own, so three pictures start three
                // requests that each append when they finish.
                List<String> list = PictureSelectorUtil.getPaths(data);
                for (String pic : list) {
                    updateFile(pic);
                }
                break;
            case 200061:
                // This result carries a single path in the "result" extra.
                String mResult = (String) data.getStringExtra("result");
                updateFile(mResult);
                break;
        }
    }

    private void updateFile(String pic) {
        showLoading();
        final int uploadPosition = selectPosition;
        File file = new File(pic);
        // The file goes as one multipart part named "file" under the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Api.USER_API.uploadFile(body).enqueue(new CallBack<FileDto>() {
            @Override
            public void success(FileDto data) {
                dismissLoading();
                // selectPosition is read when the upload started, not when the response arrives.
                AddEvaluationPictureAdapter adapter = pictureMap.get(uploadPosition);
                // Appended in completion order, which can differ from selection order when several
                // uploads run at once.
                adapter.getData().add(data.getResult());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                // Code, message and the login screen class are passed together to the base class
                // helper.
                showToast(code, msg, LoginActivity.class);
            }
        });
    }

    @AfterPermissionGranted(10001)
    public void onPermissionsSuccess() {
        AddEvaluationPictureAdapter adapter = pictureMap.get(selectPosition);
        // The picker limit is 6 minus the entries this row's adapter holds, e.g. 3 entries allows
        // up to 3 more pictures.
        PictureSelectorUtil.openAluamMore(mContext, 20006, 6 - adapter.getData().size());
    }

}
