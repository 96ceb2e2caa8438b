package com.teltator.pwshop.ui.home.dto;

import java.util.List;

/**
 * One spec row of a goods (propName) with its values. checkPos and enabled are client state for
 * SKUDialog: checkPos -1 means no value is chosen, and every value starts enabled.
 */
public class SpecItemDto {
    private String propName;
    private List<ValuesBean> values;
    private int checkPos = -1;

    public String getPropName() {
        return propName;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public int getCheckPos() {
        return checkPos;
    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
    }

    public static class ValuesBean {
        private String value;
        /**
         * A number in text, read with Long.valueOf.
         */
        private String valueId;
        private boolean enabled = true;

        public String getValue() {
            return value;
        }

        public String getValueId() {
            return valueId;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
