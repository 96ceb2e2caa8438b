/*
 * Carries the goods of one order that can be put into an after-sale request, and lets that set
 * travel between Android components as a Parcelable. The outer object holds the order number,
 * order id, brand name and a list of ItemListBean rows, and each row is itself Parcelable.
 * writeToParcel writes the order fields and then the list, and the CREATOR objects rebuild both
 * levels by reading in the same sequence. Each row also carries an isChecked flag that is written
 * and read with the other values, so a selection made before the hand-off is still there
 * afterwards.
 */
package com.teltator.pwshop.ui.order.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 可申请售后商品
 */

public class AfterSaleGoodsDto implements Parcelable {

    private String orderSn;
    private long orderId;
    private String brandName;

    /**
     * The setter stores the caller's list itself and the getter returns that same list, so edits
     * made through either reference change this object.
     */
    private List<ItemListBean> itemList;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract: the Parcel constructor must read orderSn, orderId,
        // brandName and itemList in exactly this sequence. A new field has to go at the same
        // position in both places, or every later value is read from the wrong bytes.
        dest.writeString(this.orderSn);
        dest.writeLong(this.orderId);
        dest.writeString(this.brandName);
        // writeList writes each row with a type tag, and a null list is written as a size of -1.
        dest.writeList(this.itemList);
    }

    /**
     * Leaves every field at its default: null strings, a null list and an id of 0.
     */
    public AfterSaleGoodsDto() {
    }

    protected AfterSaleGoodsDto(Parcel in) {
        this.orderSn = in.readString();
        this.orderId = in.readLong();
        this.brandName = in.readString();
        // The list is created first because readList fills an existing list. A size of -1, written
        // for a null list, adds nothing, so a null list comes back as an empty one.
        this.itemList = new ArrayList<ItemListBean>();
        // The ItemListBean class loader lets the Parcel find the row class by name when it
        // recreates each element.
        in.readList(this.itemList, ItemListBean.class.getClassLoader());
    }

    /**
     * Android reads this static CREATOR to rebuild the object. createFromParcel delegates to the
     * Parcel constructor, and newArray allocates typed arrays for bulk reads.
     */
    public static final Creator<AfterSaleGoodsDto> CREATOR = new Creator<AfterSaleGoodsDto>() {
        @Override
        public AfterSaleGoodsDto createFromParcel(Parcel source) {
            return new AfterSaleGoodsDto(source);
        }

        @Override
        public AfterSaleGoodsDto[] newArray(int size) {
            return new AfterSaleGoodsDto[size];
        }
    };

    /**
     * One goods row of the order. It repeats the outer write-then-read pattern with its own eleven
     * values.
     */
    public static class ItemListBean implements Parcelable {
        private long goodsId;
        private String goodsName;
        private double goodsMarketPrice;
        private String defaultImage;
        private long quantity; // 商品数量
        private String specInfo;
        private long specId;
        private int ppv;
        private long orderGoodsId;
        private int isRefundReturn;// int 是否在售后期内;0:否;1:是

        /**
         * Selection state rather than order data. It defaults to false and is carried through the
         * Parcel as a single byte.
         */
        private boolean isChecked; //记录是否选择

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public void setGoodsMarketPrice(double goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public long getQuantity() {
            return quantity;
        }

        public void setQuantity(long quantity) {
            this.quantity = quantity;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public long getSpecId() {
            return specId;
        }

        public void setSpecId(long specId) {
            this.specId = specId;
        }

        public int getPpv() {
            return ppv;
        }

        public void setPpv(int ppv) {
            this.ppv = ppv;
        }

        public long getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(long orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public int getIsRefundReturn() {
            return isRefundReturn;
        }

        public void setIsRefundReturn(int isRefundReturn) {
            this.isRefundReturn = isRefundReturn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eleven values are written in field order, and the Parcel constructor must mirror
            // that order exactly, including the double for the price and the final byte for
            // isChecked.
            dest.writeLong(this.goodsId);
            dest.writeString(this.goodsName);
            dest.writeDouble(this.goodsMarketPrice);
            dest.writeString(this.defaultImage);
            dest.writeLong(this.quantity);
            dest.writeString(this.specInfo);
            dest.writeLong(this.specId);
            dest.writeInt(this.ppv);
            dest.writeLong(this.orderGoodsId);
            dest.writeInt(this.isRefundReturn);
            // The boolean is written as a byte: true becomes 1 and false becomes 0.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        public ItemListBean() {
        }

        protected ItemListBean(Parcel in) {
            this.goodsId = in.readLong();
            this.goodsName = in.readString();
            this.goodsMarketPrice = in.readDouble();
            this.defaultImage = in.readString();
            this.quantity = in.readLong();
            this.specInfo = in.readString();
            this.specId = in.readLong();
            this.ppv = in.readInt();
            this.orderGoodsId = in.readLong();
            this.isRefundReturn = in.readInt();
            // Any nonzero byte reads back as true, so the 1 written for a checked row restores it
            // as checked.
            this.isChecked = in.readByte() != 0;
        }

        /**
         * The Parcel uses this when a row is read back, for example by readList in the outer
         * constructor.
         */
        public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
            @Override
            public ItemListBean createFromParcel(Parcel source) {
                return new ItemListBean(source);
            }

            @Override
            public ItemListBean[] newArray(int size) {
                return new ItemListBean[size];
            }
        };
    }
}
