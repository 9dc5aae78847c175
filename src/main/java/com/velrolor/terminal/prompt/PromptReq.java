/*
 * Prompt request carrying a part number as a String, though Prompt stores partno as an Integer.
 */
package com.velrolor.terminal.prompt;

import com.velrolor.terminal.common.BaseReqBean;

public class PromptReq extends BaseReqBean{
	
	private String partno;

	public String getPartno() {
		return partno;
	}

	public void setPartno(String partno) {
		this.partno = partno;
	}

}
