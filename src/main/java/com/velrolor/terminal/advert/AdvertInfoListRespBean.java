/*
 * Holds advertisement results in two separate AdvertInfo lists, list and adverList. Setting one
 * never fills the other, and both are null until set.
 */
package com.velrolor.terminal.advert;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;

public class AdvertInfoListRespBean extends BaseRespBean {

    private List<AdvertInfo> list;

    /**
     * Returns the stored reference itself, so changes made to the returned list show in this bean.
     */
    public List<AdvertInfo> getList() {
        return list;
    }

    public void setList(List<AdvertInfo> list) {
        this.list = list;
    }

    /**
     * 广告列表数据
     */
    private List<AdvertInfo> adverList;

    public List<AdvertInfo> getAdverList() {
        return adverList;
    }

    public void setAdverList(List<AdvertInfo> adverList) {
        this.adverList = adverList;
    }
}
