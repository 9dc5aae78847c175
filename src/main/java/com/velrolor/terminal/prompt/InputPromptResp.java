/*
 * Response carrying a list of InputPrompt entries; getInputList returns the stored list itself,
 * which is null until setInputList is called.
 */
package com.velrolor.terminal.prompt;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;

/**
 * 格式化输入信息 列表
 * 
 */
public class InputPromptResp extends BaseRespBean {


	List<InputPrompt>  inputList;

	public List<InputPrompt> getInputList() {
		return inputList;
	}

	public void setInputList(List<InputPrompt> inputList) {
		this.inputList = inputList;
	}

	

}
