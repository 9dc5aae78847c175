/*
 * Serializable base bean with a public sessionId; isLogin is true whenever StringUtil.isEmpty
 * reports that id as non-empty.
 */
package com.talsaria.xgx.entity;

import com.talsaria.xgx.util.StringUtil;

import java.io.Serializable;

public abstract class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public String sessionId;
    
    public boolean isLogin() {
        return !StringUtil.isEmpty(sessionId);
    }
    
}
