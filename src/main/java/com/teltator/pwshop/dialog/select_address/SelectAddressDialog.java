/*
 * Reads a province, city and district tree from the areas.json asset on a worker thread and offers
 * it as a three-column picker that reports the chosen names and area id. The constructor posts
 * MSG_LOAD_DATA. Handling that message starts initJsonData, which fills three parallel lists and
 * then posts success or failure back to the Handler. On success the picker is built and isLoaded
 * is set, so show() opens the picker only after loading and shows a toast before that.
 */
package com.teltator.pwshop.dialog.select_address;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.utils.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择收货地址的dialog
 */

public class SelectAddressDialog {
    private final String TAG = SelectAddressDialog.class.getSimpleName();
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * The loader checks this flag at each step so it can stop early. An early return posts no
     * message, so isLoaded stays false.
     */
    private boolean activityIsFinish = false;
    private Context context;
    private Thread thread;
    private OptionsPickerView addressPickerView;
    /**
     * citys.get(p) holds the cities of provinces.get(p), and areas.get(p).get(c) holds the
     * districts of that city. This nested shape is what setPicker takes for three linked columns.
     */
    private ArrayList<String> provinces = new ArrayList();
    private ArrayList<ArrayList<String>> citys = new ArrayList();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList();
    private CallBack callBack;
    private String areaStr;
    private String areaId;
    private List<ProvinceCityAreaBean> provinceCityAreaBeen;
    private boolean isLoaded = false;

    public SelectAddressDialog(Context context) {
        this.context = context;
        // mHandler is already set at this point, because field initializers run before the
        // constructor body even though the field is declared below.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * The Handler is tied to the looper of the thread that builds the dialog, so success is
     * handled, and the picker built, on that thread rather than on the loader thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check keeps a repeated MSG_LOAD_DATA from starting a second loader
                    // that would add the same entries to the lists again.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    initProvinceCityCountryDialog();//初始化省市区弹窗
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    LogUtil.e(TAG, "省市区数据加载失败了");
                    break;

            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private void initJsonData() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            AssetManager assetManager = context.getAssets();
            // The whole asset is read line by line into one string before it is parsed.
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("areas.json")));
            String line;
            try {
                while ((line = bf.readLine()) != null) {
                    // 逐行读取
                    if (activityIsFinish)
                        break;
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }
            String jsonData = stringBuilder.toString();
            Gson gson = new Gson();
            // The TypeToken keeps the List element type, which erasure would otherwise lose, so
            // Gson builds ProvinceCityAreaBean objects.
            provinceCityAreaBeen = gson.fromJson(jsonData, new TypeToken<List<ProvinceCityAreaBean>>() {
            }.getType());
            for (int j = 0; j < provinceCityAreaBeen.size(); j++) {
                if (activityIsFinish)
                    return;
                provinces.add(provinceCityAreaBeen.get(j).getName());
                ArrayList<String> cs = new ArrayList<>();
                ArrayList<ArrayList<String>> as = new ArrayList<>();
                for (int i = 0; i < provinceCityAreaBeen.get(j).getChild().size(); i++) {
                    if (activityIsFinish)
                        return;
                    cs.add(provinceCityAreaBeen.get(j).getChild().get(i).getName());
                    //声明区域等级的数组
                    ArrayList<String> cou = new ArrayList<>();

                    // A city with a null name or no districts gets one empty district. For
                    // example, a city with zero children yields [""], so its third column still
                    // has one entry to select.
                    if (provinceCityAreaBeen.get(j).getChild().get(i).getName() == null || provinceCityAreaBeen.get(j).getChild().get(i).getChild().size() == 0) {
                        cou.add("");
                    } else {
                        for (int c = 0; c < provinceCityAreaBeen.get(j).getChild().get(i).getChild().size(); c++) {
                            if (activityIsFinish)
                                return;
                            cou.add(provinceCityAreaBeen.get(j).getChild().get(i).getChild().get(c).getName());
                        }
                    }
                    as.add(cou);
                }
                citys.add(cs);
                areas.add(as);
            }
            // Any exception, such as a missing asset, bad JSON or a null child list, goes to the
            // failure branch instead. In that case the picker is never built and show() keeps
            // showing the toast.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (Exception e) {
            LogUtil.e(TAG, "异常信息：" + e.getMessage());
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
    }

    /**
     * 初始化省市县的选择器
     */
    private void initProvinceCityCountryDialog() {
        addressPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The names are joined with no separator; for a city whose only district is the ""
                // placeholder the result is province plus city.
                areaStr = provinces.get(options1) + citys.get(options1).get(option2) + areas.get(options1).get(option2).get(options3);
                //找areaId
                //1.找到对应的二级列表
                ProvinceCityAreaBean threeLists = provinceCityAreaBeen.get(options1).getChild().get(option2);
                //2.找到areaId
                areaId = threeLists.getChild().size() != 0 ? threeLists.getChild().get(options3).getId() : threeLists.getId();  //如果省市区的三层级列表
                if (callBack != null) {
                    callBack.onSelectAddress(provinces.get(options1), citys.get(options1).get(option2), areas.get(options1).get(option2).get(options3), areaId);
                }
            }
        })
                .setCyclic(false, false, false)//设置三列不循环滚动
                .build();
        addressPickerView.setPicker(provinces, citys, areas);   //三级选择器
    }

    public void show() {
        if (isLoaded) {
            // addressPickerView is only non-null once loading has succeeded, and that is exactly
            // when isLoaded is true.
            addressPickerView.show();
        } else {
            Toast.makeText(context, "数据加载中", Toast.LENGTH_SHORT).show();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        /**
         * 选择地址的回调
         * @param province 省
         * @param city     市
         * @param area     区
         * @param areaId   区域的ID
         */
        void onSelectAddress(String province, String city, String area, String areaId);
    }
}
