/*
 * Response bean that can return DictionarContent items both as a flat list and as lists grouped
 * under String keys.
 */
package com.velrolor.terminal.dictionar;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;
import java.util.Map;

public class DictionarContentResp extends BaseRespBean{
	
	public List<DictionarContent> dictionarList;
	/**
	 * Nothing in this class keeps this map in step with dictionarList. Either may be null, or
	 * filled independently of the other.
	 */
	public Map<String, List<DictionarContent>> mapDist;
	
	
	
	public Map<String, List<DictionarContent>> getMapDist() {
		return mapDist;
	}

	public void setMapDist(Map<String, List<DictionarContent>> mapDist) {
		this.mapDist = mapDist;
	}

	public List<DictionarContent> getDictionarList() {
		return dictionarList;
	}

	public void setDictionarList(List<DictionarContent> dictionarList) {
		this.dictionarList = dictionarList;
	}
	
	
	
}
