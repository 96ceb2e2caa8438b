/*
 * Holds a list of goods plus banner entries; each banner carries a title, a link URL, an image URL
 * and two int settings.
 */
package com.teltator.pwshop.ui.home.dto;

import com.teltator.pwshop.dto.GoodsDto;

import java.util.List;

public class FreshDto {

    public List<GoodsDto> goods;
    public List<Banner> banner;

    public static class Banner {
        public String advTitle;
        public String advUrl;
        public String imageUrl;
        public int advType;
        public int continuedTimes;
    }

}
