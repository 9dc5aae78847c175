/*
 * Request bean that adds no fields, carrying only what BaseReqBean supplies.
 */
package com.velrolor.terminal.about;

import com.velrolor.terminal.common.BaseReqBean;

public class AboutReq extends BaseReqBean {
}
