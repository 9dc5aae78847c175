/*
 * Carries the filter values for an advertisement list request. Unlike the Valuavgr request beans,
 * it implements IReqParam directly instead of extending BaseReqBean. It therefore holds only the
 * eight String fields declared here, each null until set.
 */
package com.velrolor.terminal.advert;

import com.zendeza.interfaces.comm.communicate.IReqParam;

public class AdvertInfoListReqBean implements IReqParam {

    /**
     * 操作时间
     */
    private String opTime;

    /**
     * 图片规格类型
     */
    private String setId;

    private String resolution; //分辨率

    /**
     * 更新动作ID
     */
    private String advertId;

    /**
     * opTime is a plain String, so its format is whatever the caller passes.
     */
    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    /**
     * 更新动作点ID(固定值)
     */
    private String advertPoint;

    /**
     * The setter accepts any value, so the fixed value must be supplied by the caller each time a
     * request is built.
     */
    public String getAdvertPoint() {
        return advertPoint;
    }

    public void setAdvertPoint(String advertPoint) {
        this.advertPoint = advertPoint;
    }

    /**
     * picType is stored as given, with no check against setId or resolution.
     */
    private String picType;

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    /**
     * 图片APP的名称
     */
    private String picName;

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    /**
     * 页面标识
     */
    private String advertPage;

    public String getAdvertPage() {
        return advertPage;
    }

    public void setAdvertPage(String advertPage) {
        this.advertPage = advertPage;
    }
}
