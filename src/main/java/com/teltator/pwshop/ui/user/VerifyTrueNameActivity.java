/*
 * Collects a user's real name, ID number, phone with area code and up to two ID photos, then hands
 * them to VerifyTruePhoneNumberActivity for the code check; when opened for an already verified
 * user it only shows the stored name and ID. open packs the flag and stored values into a Bundle
 * that onGetBundle reads before init builds the screen. Photo selection runs through a permission
 * request, the picture selector and one upload per chosen file. mPicturePathList, with its empty
 * entry at index 0, is shared by the adapter, the upload callbacks and the next-step bundle, and a
 * successful result from the phone step closes this screen as well.
 */
package com.teltator.pwshop.ui.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ewhale.library.widget.SpaceItemDecoration;
import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.PictureSelectorUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.order.adapter.AddEvaluationPictureAdapter;
import com.teltator.pwshop.ui.user.dto.FileDto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class VerifyTrueNameActivity extends BaseActivity {

  /**
   * Bundle key for the already-verified flag read in onGetBundle.
   */
  private static final String EXTAR_KEY_CHECK = "is_true";
  @BindView(R.id.is_not)
  LinearLayout isNot;
  @BindView(R.id.tv_phone_label)
  TextView tvPhoneLabel;
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.idcard)
  TextView idcard;
  private String[] mRequestPerms;
  private AddEvaluationPictureAdapter mPictureAdapter;
  /**
   * Backing list of the picture adapter: an empty string at index 0 followed by up to two uploaded
   * file results, so a full list has size 3.
   */
  private List<String> mPicturePathList;

  @BindView(R.id.is_have)
  LinearLayout isHave;

  @BindView(R.id.id_picture)
  RecyclerView idPicture;

  @BindView(R.id.et_name)
  EditText etName;

  @BindView(R.id.et_sdcard)
  EditText etSdcard;
  private String trueName;
  private String trueId;
  /**
   * Uploads started but not yet answered; it offsets the target slot of each new upload so results
   * that arrive out of order keep selection order.
   */
  private int mPendingUploads = 0;

  private Boolean isTrue = false;

  /**
   * isCheck true opens the read-only view of trueId and trueName; false opens the entry form.
   */
  public static void open(BaseActivity activity, Boolean isCheck,String trueId ,String trueName) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(EXTAR_KEY_CHECK, isCheck);

    bundle.putString("trueId", trueId);
    bundle.putString("trueName", trueName);
    activity.startActivity(bundle, VerifyTrueNameActivity.class);
  }

  @Override
  protected void onGetBundle(Bundle bundle) {
    isTrue = bundle.getBoolean(EXTAR_KEY_CHECK, false);
    trueId = bundle.getString("trueId", "");
    trueName = bundle.getString("trueName", "");
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setTitle(getString(R.string.real_name));
    mTvRight.setText(R.string.next);
    mRequestPerms = new String[]{Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    mPicturePathList = new ArrayList<>();
    // Seed entry kept at index 0 for the adapter.
    mPicturePathList.add("");

    mPictureAdapter = new AddEvaluationPictureAdapter(mPicturePathList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    idPicture.setLayoutManager(layoutManager);
    int space = getResources().getDimensionPixelOffset(R.dimen.px30dp);
    idPicture.addItemDecoration(
        new SpaceItemDecoration(space, 0, space, 0, true));
    idPicture.setAdapter(mPictureAdapter);


    mTvRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Validation covers only name, ID and phone; photos are not required here, so missing ones
        // are passed on as empty strings.
        if (checkEnterStatus(true)) {

          Bundle bundle = new Bundle();
          bundle.putString("name", etName.getText().toString());
          bundle.putString("idcard", etSdcard.getText().toString());
          bundle.putString("phone", etPhone.getText().toString());
          bundle.putString("areaCode", tvPhoneLabel.getText().toString());
          // The uploaded ID photos follow the empty "add" entry at index 0.
          bundle.putString("idfront", mPicturePathList.size() > 1 ? mPicturePathList.get(1) : "");
          bundle.putString("idbaken", mPicturePathList.size() > 2 ? mPicturePathList.get(2) : "");

          // Request code 100 is matched in onActivityResult to close this screen when the phone
          // step returns RESULT_OK.
          startForResult(bundle, 100, VerifyTruePhoneNumberActivity.class);
        }
      }
    });

    mPictureAdapter.setOnItemClickListener(new OnItemListener() {
      @Override
      public void onItem(View view, int position) {
        // Size 3 means both photo slots are filled, so taps on the list open nothing more.
        if (mPicturePathList.size() == 3) {
          return;
        }
        // Once all permissions are held, EasyPermissions calls the method annotated with the same
        // code 10001, onPermissionsSuccess, which opens the selector.
        EasyPermissions
            .requestPermissions(VerifyTrueNameActivity.this,
                getString(R.string.apply_permission), 10001,
                mRequestPerms);

      }
    });
    mPictureAdapter.setCallBack(new AddEvaluationPictureAdapter.CallBack() {
      @Override
      public void onClickDel(int position) {
        // If removing the tapped entry empties the list, the seed entry is restored so the adapter
        // still has its first item.
        mPicturePathList.remove(position);
        if (mPicturePathList.size() == 0) {
          mPicturePathList.add("");
        }
        mPictureAdapter.notifyDataSetChanged();
      }
    });

    // Verified users see the stored name and ID and lose the next action, since there is nothing
    // left to submit.
    if (isTrue) {
      isHave.setVisibility(View.VISIBLE);
      isNot.setVisibility(View.GONE);
      idcard.setText(String.format(getString(R.string.true_id_label), trueId));
      name.setText(trueName);

      mTvRight.setVisibility(View.GONE);
    }else{
      isHave.setVisibility(View.GONE);
      isNot.setVisibility(View.VISIBLE);
    }

  }

  @Override
  protected int getViewId() {
    return R.layout.activity_true_name;
  }

  @OnClick({R.id.ll_phone_label})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.ll_phone_label:
        showPickup();
        break;
    }
  }

  private void showPickup() {
    final List<String> selectData = new ArrayList<>();
    selectData.add("中国大陆+86");
    selectData.add("中国香港+852");
    selectData.add("中国澳门+853");
    selectData.add("中国台湾+886");
    selectData.add("阿联酋+971");

    OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String s = selectData.get(options1);
        // Keeps only the part after the plus sign: "中国香港+852" splits into "中国香港" and "852", giving
        // the label "+852".
        tvPhoneLabel.setText("+" + s.split("\\+")[1]);

      }
    }).build();
    pickerView.setPicker(selectData);
    pickerView.show();
  }

  /**
   * Checks the fields in screen order and stops at the first failure; with tips true the toast
   * shows that field's hint or the ID error text, with tips false it only reports the result.
   */
  private boolean checkEnterStatus(boolean tips) {
    if (StringUtil.isEmpty(etName.getText().toString())) {
      if (tips) {
        showToast(etName.getHint().toString());
      }
      return false;
    }
    if (StringUtil.isEmpty(etSdcard.getText().toString())) {
      if (tips) {
        showToast(etSdcard.getHint().toString());
      }
      return false;
    }
    // A non-empty ID number must also pass CheckUtil.isIDNumber before the phone is checked.
    if (!CheckUtil.isIDNumber(etSdcard.getText().toString())) {
      if (tips) {
        showToast(R.string.error_id);
      }
      return false;
    }
    if (StringUtil.isEmpty(etPhone.getText().toString())) {
      if (tips) {
        showToast(etPhone.getHint().toString());
      }
      return false;
    }

    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (resultCode != RESULT_OK) {
      return;
    }
    // 20006 is the request code passed to the picture selector in onPermissionsSuccess.
    if (requestCode == 20006) {
      List<String> paths = PictureSelectorUtil.getPaths(intent);
      // Picking two files resets the list to the seed entry, so the pair replaces any earlier
      // photo and lands in slots 1 and 2.
      if (paths.size() == 2) {
        mPicturePathList.clear();
        mPicturePathList.add("");
      }
      // Each path starts its own upload, and the list grows only when an upload succeeds.
      for (String path : paths) {
        updateFile(path);
      }
    } else if (requestCode == 100) {
      finishSimple();
    }
  }

  private void updateFile(String path) {
    showLoading();
    File file = new File(path);
    RequestBody requestFile = RequestBody
        .create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part body = MultipartBody.Part
        .createFormData("file", file.getName(), requestFile);
    // Slot reserved from the current size plus uploads still pending; with the list at [""] and
    // two picks, the first gets 1 and the second 2.
    final int index = mPicturePathList.size() + mPendingUploads++;

    Api.USER_API.uploadFile(body).enqueue(new CallBack<FileDto>() {
      @Override
      public void success(FileDto fileDto) {
        dismissLoading();
        mPendingUploads--;
        // Uploads run in parallel; each entry goes to its selection-order slot, clamped to the size.
        mPicturePathList.add(Math.min(index, mPicturePathList.size()), fileDto.getResult());
        mPictureAdapter.notifyDataSetChanged();
      }

      @Override
      public void fail(int code, String msg) {
        dismissLoading();
        mPendingUploads--;
        // A failed upload adds nothing, so later results fall back through the size clamp: with
        // the first of two failing, the second's index 2 is clamped to 1.
        showToast(code, msg, LoginActivity.class);
      }
    });

  }
  @AfterPermissionGranted(10001)
  public void onPermissionsSuccess() {
    // Asks for as many files as there are free slots, 3 minus the list size: 2 with only the seed
    // entry, 1 with one photo already present.
    PictureSelectorUtil.openAluamMore(mContext, 20006, 2 - mPicturePathList.size() + 1);
  }
}
