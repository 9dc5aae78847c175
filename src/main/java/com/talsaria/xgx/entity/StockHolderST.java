/*
 * Serializable stock record holding seccode, secname and secpy, set through the constructor or
 * setters and rendered by toString as colon-joined text.
 */
package com.talsaria.xgx.entity;

import java.io.Serializable;

/**
 * 普通股票实体类
 * 
 */
public class StockHolderST implements Serializable {
    
    private String seccode;
    private String secname;
    private String secpy;
    
    public StockHolderST() {
    }
    
    public StockHolderST(String seccode, String secname, String secpy) {
        this.seccode = seccode;
        this.secname = secname;
        this.secpy = secpy;
    }
    
    public String getSeccode() {
        return seccode;
    }
    
    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }
    
    public String getSecname() {
        return secname;
    }
    
    public void setSecname(String secname) {
        this.secname = secname;
    }
    
    public String getSecpy() {
        return secpy;
    }
    
    public void setSecpy(String secpy) {
        this.secpy = secpy;
    }
    
    @Override
    public String toString() {
        // Empty default that survives when secpy is null and toUpperCase throws, so ("000001",
        // "A", null) renders as "000001:A:". A null code or name still prints as the text "null".
        String toUpper = "";
        try {
            toUpper = secpy.toUpperCase();
        } catch (Exception e) {
            // when toString array in jsonObject, some values is null. So catch
            // here....
        }
        return seccode + ":" + secname + ":" + toUpper;
    }
    
}
