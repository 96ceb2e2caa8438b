/*
 * Expandable list adapter over a caller-owned list of Categories: groups are the list entries and
 * children come from each entry's childCategories. The constructor installs group and child click
 * listeners that both go through openCategory, which starts SearchResultActivity with only the
 * category id, name and the stored store id filled. After the list changes, notifyDataSetChanged
 * re-expands every group.
 */
package com.teltator.pwshop.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.category.dto.Categories;
import com.teltator.pwshop.ui.home.SearchResultActivity;

import java.util.List;

/**
 * Right-hand side of the category screens: each sub-category of the selected top category as a
 * group, its own sub-categories as children. Groups stay expanded. A tap on a group or a child
 * opens the goods of that category in SearchResultActivity, limited to storeId (-1 = all stores).
 */
public class ShopClassAdapter extends BaseExpandableListAdapter {
    private BaseActivity mContext;
    private ExpandableListView mListView;
    private List<Categories> mData;
    private Long mStoreId;

    /**
     * The adapter does not attach itself to listView, so the caller still has to call setAdapter;
     * the listeners set here replace any earlier group or child click listener.
     */
    public ShopClassAdapter(BaseActivity context, ExpandableListView listView, List<Categories> data, Long storeId) {
        mContext = context;
        mListView = listView;
        mData = data;
        mStoreId = storeId;
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                openCategory(getGroup(groupPosition));
                // Consumed, so the group does not collapse.
                return true;
            }
        });
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                openCategory(getChild(groupPosition, childPosition));
                return true;
            }
        });
    }

    private void openCategory(Categories category) {
        // Besides the context, only the category id, name and mStoreId are passed; the other six
        // arguments are null.
        SearchResultActivity.open(mContext, null, category.categoryId, category.categoryName,
                null, null, null, null, mStoreId, null);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // ExpandableListView shows groups collapsed by default, so every group is expanded after
        // the base notification; an empty list skips the loop.
        for (int i = 0; i < getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Categories> children = mData.get(groupPosition).childCategories;
        // A null childCategories counts as zero children, and the list only calls getChild for
        // positions below this count.
        return children == null ? 0 : children.size();
    }

    @Override
    public Categories getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Categories getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).childCategories.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, unique only within one snapshot of the data; hasStableIds()
        // returning false tells the list not to rely on them across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false so the row gets the parent's layout params without
            // being added to it; a recycled convertView keeps its layout and only its text is
            // reset.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_class_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_class_name)).setText(getGroup(groupPosition).categoryName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_class_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_class_name)).setText(getChild(groupPosition, childPosition).categoryName);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // ExpandableListView treats an unselectable child as disabled and would not deliver the
        // child click that opens the category.
        return true;
    }
}
