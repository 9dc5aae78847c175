/*
 * Adds no fields; it only gives question requests their own type.
 */
package com.velrolor.terminal.question;

import com.velrolor.terminal.common.BaseReqBean;

public class QuestionReq extends BaseReqBean{
	
}
