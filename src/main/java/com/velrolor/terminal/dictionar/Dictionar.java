/*
 * Holds a name, an explanation text and an Integer id behind private fields with getters and
 * setters, and can be Java-serialized.
 */
package com.velrolor.terminal.dictionar;

import java.io.Serializable;

public class Dictionar implements Serializable{
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String dictname;
	private String explain;
	/**
	 * This is a boxed Integer, so it can be null. Unboxing a null dictid into an int throws
	 * NullPointerException.
	 */
	private Integer dictid;
	
	public String getDictname() {
		return dictname;
	}

	public void setDictname(String dictname) {
		this.dictname = dictname;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	public Integer getDictid() {
		return dictid;
	}

	public void setDictid(Integer dictid) {
		this.dictid = dictid;
	}

}
