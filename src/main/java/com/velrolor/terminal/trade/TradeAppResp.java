/*
 * Response bean holding a list of TradeApp records and an Integer total on top of BaseRespBean;
 * the no-argument and three-argument constructors leave both null.
 */
package com.velrolor.terminal.trade;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;

/**
 * 基金交易查询
 *
 */
public class TradeAppResp extends BaseRespBean {

	private List<TradeApp> tradeApps;
	private Integer total;

	public TradeAppResp() {
		super();
	}

	public TradeAppResp(List<TradeApp> tradeApps, Integer total) {
		super();
		this.tradeApps = tradeApps;
		this.total = total;
	}

	public List<TradeApp> getTradeApps() {
		return tradeApps;
	}

	public void setTradeApps(List<TradeApp> tradeApps) {
		this.tradeApps = tradeApps;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public TradeAppResp(String rspcode, String rspmsg, String sessionid) {
		super(rspcode, rspmsg, sessionid);
	}

	/**
	 * Takes sessionid before rspcode yet passes them to super as rspcode, sessionid; both are
	 * Strings, so swapped arguments compile silently.
	 */
	public TradeAppResp(List<TradeApp> tradeApps, Integer total, String sessionid, String rspcode) {
		super(rspcode, sessionid);
		this.tradeApps = tradeApps;
		this.total = total;
	}
}
