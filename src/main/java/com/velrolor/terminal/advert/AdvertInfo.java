/*
 * Describes one advertisement entry, with image data or path, page, trigger point, type and
 * identifiers, all as Strings that are null until set. It implements Serializable so instances can
 * be written with Java object serialization, and AdvertInfoListRespBean holds lists of them. The
 * class holds no logic; every getter returns the value last passed to its setter.
 */
package com.velrolor.terminal.advert;

import java.io.Serializable;

public class AdvertInfo implements Serializable {

    /**
     * Java serialization compares this id when reading an object back; changing it makes streams
     * written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * img and advertImgUrl are separate fields. The bean does not derive one from the other or
     * check that only one of them is set.
     */
    private String img; //广告图片数据
    private String opTime; //操作时间
    private String advertDemo; //广告描述
    private String advertType; //广告动作类型
    private String advertName; //广告名字
    private String advertId; //广告ID
    private String advertPage; //广告页面
    private String advertPoint; //广告触发点
    private String advertImgUrl; //广告图片路径
    /**
     * iosAdvertId is kept apart from advertId, and neither setter touches the other.
     */
    private String iosAdvertId; //广告ID
    private String resolution; //分辨率

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getAdvertDemo() {
        return advertDemo;
    }

    public void setAdvertDemo(String advertDemo) {
        this.advertDemo = advertDemo;
    }

    public String getAdvertType() {
        return advertType;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getAdvertPage() {
        return advertPage;
    }

    public void setAdvertPage(String advertPage) {
        this.advertPage = advertPage;
    }

    public String getAdvertPoint() {
        return advertPoint;
    }

    public void setAdvertPoint(String advertPoint) {
        this.advertPoint = advertPoint;
    }

    public String getAdvertImgUrl() {
        return advertImgUrl;
    }

    public void setAdvertImgUrl(String advertImgUrl) {
        this.advertImgUrl = advertImgUrl;
    }

    public String getIosAdvertId() {
        return iosAdvertId;
    }

    public void setIosAdvertId(String iosAdvertId) {
        this.iosAdvertId = iosAdvertId;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
