/*
 * Request bean carrying a list of ids as strings, unlike the Integer id held by Dictionar.
 */
package com.velrolor.terminal.dictionar;

import com.velrolor.terminal.common.BaseReqBean;

import java.util.List;

public class DictionarContentReq extends BaseReqBean {
	public List<String> dictid;

	public List<String> getDictid() {
		return dictid;
	}

	public void setDictid(List<String> dictid) {
		this.dictid = dictid;
	}
	
}
