/*
 * Response bean holding a list of CurrentTrade records and an Integer total on top of
 * BaseRespBean; the constructors differ only in which base constructor runs and whether the list
 * and total are set.
 */
package com.velrolor.terminal.trade;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;

/**
 * 当日提交成功的交易查询
 *
 */
public class CurrentTradeResp extends BaseRespBean {

	private List<CurrentTrade> trades;
	private Integer total;

	public List<CurrentTrade> getTrades() {
		return trades;
	}

	public void setTrades(List<CurrentTrade> trades) {
		this.trades = trades;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	/**
	 * Takes rspcode before sessionid, while the four-argument constructor of TradeAppResp takes
	 * sessionid before rspcode; both are Strings, so swapped arguments compile silently.
	 */
	public CurrentTradeResp(String rspcode, String sessionid, List<CurrentTrade> trades, Integer total) {
		super(rspcode, sessionid);
		this.trades = trades;
		this.total = total;
	}

	public CurrentTradeResp(String rspcode, String rspmsg, String sessionid) {
		super(rspcode, rspmsg, sessionid);
	}

	public CurrentTradeResp(List<CurrentTrade> trades, Integer total) {
		super();
		this.trades = trades;
		this.total = total;
	}
	public CurrentTradeResp() {
		super();
	}
}
