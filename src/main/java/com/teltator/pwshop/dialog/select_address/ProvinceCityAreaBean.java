package com.teltator.pwshop.dialog.select_address;

import java.util.List;

/**
 * One entry of assets/areas.json: a province, city or district with its id and, for provinces and
 * cities, the child entries below it.
 */
public class ProvinceCityAreaBean {
    private String id;
    private String name;
    private List<ProvinceCityAreaBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProvinceCityAreaBean> getChild() {
        return child;
    }
}
