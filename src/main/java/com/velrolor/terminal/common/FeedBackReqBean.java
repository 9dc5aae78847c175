package com.velrolor.terminal.common;

/**
 * 意见反馈请求实体
 */
public class FeedBackReqBean extends BaseReqBean{
    /**
     * 内容
     */
    private String content;
    /**
     * 是否需要回访
     */
    private String returnVisit;
    /**
     * @return content
     */
    public String getContent() {
        return content;
    }
    /**
     * @param content
     *          the content to set
     */
    public void setContent(String content) {
        // Content is stored as given. Length and emptiness are not checked in this bean.
        this.content = content;
    }
    /**
     * @return returnVisit
     */
    public String getReturnVisit() {
        return returnVisit;
    }
    /**
     * @param returnVisit
     *          the returnVisit to set
     */
    public void setReturnVisit(String returnVisit) {
        // returnVisit is a string flag, and no set of values is enforced here.
        this.returnVisit = returnVisit;
    }
    
}
