/*
 * Holds three values through plain getters and setters with no checks. sequenceId is a boxed
 * Integer, so an unset head carries null, and MapReq and MapResp copy all three values into their
 * maps.
 */
package com.zendeza.interfaces.comm.communicate;

/**
 * Head shared by every request and response: sequence id, command id and protocol version.
 */
public class BaseHead {
	private Integer sequenceId;
	private String cmdId;
	private String version;
	public Integer getSequenceId() {
		return sequenceId;
	}
	public void setSequenceId(Integer sequenceId) {
		this.sequenceId = sequenceId;
	}
	public String getCmdId() {
		return cmdId;
	}
	public void setCmdId(String cmdId) {
		this.cmdId = cmdId;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
}
