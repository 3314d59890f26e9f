/*
 * Describes one message with its article id, content and title, timestamps as strings, status and
 * type codes, a link, dispenser and card identifiers, and whether agreement is needed. Identity
 * rests on id alone: equals and hashCode compare and hash only that field, so lists and sets treat
 * two instances with the same id as the same message even when their other fields differ. It can
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor handle
 * all fourteen fields in one shared order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgBean implements Parcelable
{

	/**文章id*/
	private int articleId;
	/**内容*/
	private String content;
	/**发布时间*/
	private String createdAt;
	/**id*/
	private String id;
	/**操作模式*/
	private int operateMode;
	/**已读时间*/
	private String readedTime;
	/**状态 0 正常 1 已读 2已下线*/
	private int status;
	/**标题*/
	private String title;
	/**消息类型,0普通,1推荐水站信息,2检测报告,3最新优惠券类型,4,活动输出,
	 * 5:发送体验码消息不需要展示
	 6:货龄提醒:需要显示货龄提醒标签
	 9:已读转无标签:最新优惠券已读后,变为无标签*/
	private int type;
	/**资讯url*/
	private String url;
	private String dispenserId;
	private String dispenserNo;
	/**是否需要中心化同意协议  0:不需要,1:需要*/
	private int isNeedAgree;
	/**
	 * Set by the full constructor and parcelled, but left out of toString.
	 */
	private String cardNo;

    /**
     * Takes every field in declaration order. There is no no-argument constructor, so instances
     * come from this one or from a Parcel.
     */
    public MsgBean(int articleId, String content, String createdAt, String id, int operateMode, String readedTime, int status, String title, int type, String url, String dispenserId, String dispenserNo, int isNeedAgree, String cardNo) {
        this.articleId = articleId;
        this.content = content;
        this.createdAt = createdAt;
        this.id = id;
        this.operateMode = operateMode;
        this.readedTime = readedTime;
        this.status = status;
        this.title = title;
        this.type = type;
        this.url = url;
        this.dispenserId = dispenserId;
        this.dispenserNo = dispenserNo;
        this.isNeedAgree = isNeedAgree;
        this.cardNo = cardNo;
    }

    public int getArticleId()
	{
		return articleId;
	}

	public void setArticleId(int articleId)
	{
		this.articleId = articleId;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getCreatedAt()
	{
		return createdAt;
	}

	public void setCreatedAt(String createdAt)
	{
		this.createdAt = createdAt;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public int getOperateMode()
	{
		return operateMode;
	}

	public void setOperateMode(int operateMode)
	{
		this.operateMode = operateMode;
	}

	public String getReadedTime()
	{
		return readedTime;
	}

	public void setReadedTime(String readedTime)
	{
		this.readedTime = readedTime;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getDispenserId()
	{
		return dispenserId;
	}

	public void setDispenserId(String dispenserId)
	{
		this.dispenserId = dispenserId;
	}

	public String getDispenserNo()
	{
		return dispenserNo;
	}

	public void setDispenserNo(String dispenserNo)
	{
		this.dispenserNo = dispenserNo;
	}

	public int getIsNeedAgree()
	{
		return isNeedAgree;
	}

	public void setIsNeedAgree(int isNeedAgree)
	{
		this.isNeedAgree = isNeedAgree;
	}

	public String getCardNo()
	{
		return cardNo;
	}

	public void setCardNo(String cardNo)
	{
		this.cardNo = cardNo;
	}

    @Override
    public boolean equals(Object o)
    {
        // The same reference returns true before any field is read.
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain MsgBean, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        MsgBean msgBean = (MsgBean) o;

        // Two null ids count as equal, so two beans built with id null and different titles
        // compare equal.
        return id != null ? id.equals(msgBean.id) : msgBean.id == null;
    }

    @Override
    public int hashCode()
    {
        // Hashes id alone and returns 0 for null, so beans that are equal always share a hash, as
        // equals requires.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // cardNo is not printed, and id appears without quotes even though it is a String.
        return "MsgBean{" +
                "articleId=" + articleId +
                ", content='" + content + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", id=" + id +
                ", operateMode=" + operateMode +
                ", readedTime='" + readedTime + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", dispenserId='" + dispenserId + '\'' +
                ", dispenserNo='" + dispenserNo + '\'' +
                ", isNeedAgree=" + isNeedAgree +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor read for read. Ints and strings alternate
        // exactly as the fields are declared.
        dest.writeInt(this.articleId);
        dest.writeString(this.content);
        dest.writeString(this.createdAt);
        dest.writeString(this.id);
        dest.writeInt(this.operateMode);
        dest.writeString(this.readedTime);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.dispenserId);
        dest.writeString(this.dispenserNo);
        dest.writeInt(this.isNeedAgree);
        dest.writeString(this.cardNo);
    }

    /**
     * Reads in the order writeToParcel wrote. Swapping two reads of the same kind would not throw,
     * but would put values in the wrong fields.
     */
    protected MsgBean(Parcel in) {
        this.articleId = in.readInt();
        this.content = in.readString();
        this.createdAt = in.readString();
        this.id = in.readString();
        this.operateMode = in.readInt();
        this.readedTime = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        this.dispenserId = in.readString();
        this.dispenserNo = in.readString();
        this.isNeedAgree = in.readInt();
        this.cardNo = in.readString();
    }

    /**
     * Lets Android rebuild a MsgBean from a Parcel, and newArray backs arrays of them.
     */
    public static final Creator<MsgBean> CREATOR = new Creator<MsgBean>() {
        @Override
        public MsgBean createFromParcel(Parcel source) {
            return new MsgBean(source);
        }

        @Override
        public MsgBean[] newArray(int size) {
            return new MsgBean[size];
        }
    };
}
