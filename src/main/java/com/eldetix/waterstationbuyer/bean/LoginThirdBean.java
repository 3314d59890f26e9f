/*
 * Holds five strings (a name, a unionid, an openid, an access token and an icon URL) and lets them
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in the same fixed order, and CREATOR ties the two together.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginThirdBean implements Parcelable
{
	private String name;
	private String unionid;
	private String openid;
	private String accessToken;
	private String iconurl;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getUnionid()
	{
		return unionid;
	}

	public void setUnionid(String unionid)
	{
		this.unionid = unionid;
	}

	public String getOpenid()
	{
		return openid;
	}

	public void setOpenid(String openid)
	{
		this.openid = openid;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getIconurl()
	{
		return iconurl;
	}

	public void setIconurl(String iconurl)
	{
		this.iconurl = iconurl;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// This write order must be kept read for read by the Parcel constructor. writeString and
		// readString carry a null field through as null.
		dest.writeString(this.name);
		dest.writeString(this.unionid);
		dest.writeString(this.openid);
		dest.writeString(this.accessToken);
		dest.writeString(this.iconurl);
	}

	/**
	 * Leaves all five fields null until the setters fill them.
	 */
	public LoginThirdBean()
	{
	}

	protected LoginThirdBean(Parcel in)
	{
		this.name = in.readString();
		this.unionid = in.readString();
		this.openid = in.readString();
		this.accessToken = in.readString();
		this.iconurl = in.readString();
	}

	/**
	 * Rebuilds instances through the protected Parcel constructor, and newArray sizes arrays of
	 * them.
	 */
	public static final Creator<LoginThirdBean> CREATOR = new Creator<LoginThirdBean>()
	{
		@Override
		public LoginThirdBean createFromParcel(Parcel source)
		{
			return new LoginThirdBean(source);
		}

		@Override
		public LoginThirdBean[] newArray(int size)
		{
			return new LoginThirdBean[size];
		}
	};

	@Override
	public String toString()
	{
		// Prints all five fields in quotes; a null field shows as 'null'.
		return "LoginThirdBean{" +
				"name='" + name + '\'' +
				", unionid='" + unionid + '\'' +
				", openid='" + openid + '\'' +
				", accessToken='" + accessToken + '\'' +
				", iconurl='" + iconurl + '\'' +
				'}';
	}
}
