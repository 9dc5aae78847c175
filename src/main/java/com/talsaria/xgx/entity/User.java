/*
 * Serializable user record with eleven private fields, each with its own getter and setter and no
 * other logic. numuserid and numsendcount are Integer, datregtime and datlastsendtime are Date,
 * and the rest are String. datsendtime is a String, unlike the other two time fields. No
 * constructor is declared, so every field starts null.
 */
package com.talsaria.xgx.entity;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable {
    
    /**
     * Integer wrapper, so an unset id stays null rather than 0; unboxing it into an int while it
     * is null throws NullPointerException.
     */
    private Integer numuserid;
    /**
     * Held as text, so any parsing or format check for it happens outside this class.
     */
    private String datsendtime;
    private String vc2usertel;
    private String vc2usersim;
    private String vc2userdevice;
    private String vc2usersys;
    /**
     * Date getters and setters pass the same mutable Date reference, so a caller changing the
     * returned Date also changes this record.
     */
    private Date datregtime;
    private Date datlastsendtime;
    /**
     * Starts null like numuserid, so code that increments it has to supply a starting value first.
     */
    private Integer numsendcount;
    private String userPushId;
    private String vc2picurl;
    
    public String getVc2picurl() {
        return vc2picurl;
    }
    
    public void setVc2picurl(String vc2picurl) {
        this.vc2picurl = vc2picurl;
    }
    
    public Integer getNumsendcount() {
        return numsendcount;
    }
    
    public void setNumsendcount(Integer numsendcount) {
        this.numsendcount = numsendcount;
    }
    
    public Date getDatlastsendtime() {
        return datlastsendtime;
    }
    
    public void setDatlastsendtime(Date datlastsendtime) {
        this.datlastsendtime = datlastsendtime;
    }
    
    public Integer getNumuserid() {
        return numuserid;
    }
    
    public void setNumuserid(Integer numuserid) {
        this.numuserid = numuserid;
    }
    
    public String getVc2usertel() {
        return vc2usertel;
    }
    
    public void setVc2usertel(String vc2usertel) {
        this.vc2usertel = vc2usertel;
    }
    
    public String getVc2usersim() {
        return vc2usersim;
    }
    
    public void setVc2usersim(String vc2usersim) {
        this.vc2usersim = vc2usersim;
    }
    
    public String getVc2userdevice() {
        return vc2userdevice;
    }
    
    public void setVc2userdevice(String vc2userdevice) {
        this.vc2userdevice = vc2userdevice;
    }
    
    public String getVc2usersys() {
        return vc2usersys;
    }
    
    public void setVc2usersys(String vc2usersys) {
        this.vc2usersys = vc2usersys;
    }
    
    public Date getDatregtime() {
        return datregtime;
    }
    
    public void setDatregtime(Date datregtime) {
        this.datregtime = datregtime;
    }
    
    public String getDatsendtime() {
        return datsendtime;
    }
    
    public void setDatsendtime(String datsendtime) {
        this.datsendtime = datsendtime;
    }
    
    public void setUserPushId(String userPushId) {
        this.userPushId = userPushId;
    }
    
    public String getUserPushId() {
        return userPushId;
    }
    
}
