/*
 * Adds one unread-message count to the base result. The count stays 0 until setUnReadNum is
 * called.
 */
package com.eldetix.waterstationbuyer.bean;

public class MessageUnreadBean extends BaseResultBean
{
	int unReadNum;

	public int getUnReadNum()
	{
		return unReadNum;
	}

	public void setUnReadNum(int unReadNum)
	{
		this.unReadNum = unReadNum;
	}

	public MessageUnreadBean(boolean isSuccess, String message, int errorCode)
	{
		super(isSuccess, message, errorCode);
	}
}
