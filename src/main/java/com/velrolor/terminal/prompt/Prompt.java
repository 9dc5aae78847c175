/*
 * Holds content, a part number and part content; partno is an Integer, so it reads null, not 0,
 * until set, unlike an int field.
 */
package com.velrolor.terminal.prompt;

public class Prompt {
	private String content;
	private Integer partno;
	private String partcontent;
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getPartno() {
		return partno;
	}
	public void setPartno(Integer partno) {
		this.partno = partno;
	}
	public String getPartcontent() {
		return partcontent;
	}
	public void setPartcontent(String partcontent) {
		this.partcontent = partcontent;
	}
	
}
