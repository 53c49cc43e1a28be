package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The author of a comment or a weibo. utype 10 is an anonymous user. Parcel fields are written in
 * the order UserCreator reads them.
 */
public class User implements Parcelable, Serializable {

	private static final long serialVersionUID = 7418409512437466235L;

	public String avatarUrl;
	public String nickName;
	public int utype;
	public String uid;
	public String uname;

	public static final Creator CREATOR = new UserCreator();

	/**
	 * Missing keys become empty, so a comment without user data still gets a user.
	 */
	public static User fromJson(JSONObject json) {
		User user = new User();
		user.avatarUrl = json.optString("avatarUrl");
		user.nickName = json.optString("nickName");
		user.utype = json.optInt("utype");
		user.uid = json.optString("uid");
		user.uname = json.optString("uname");
		return user;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(avatarUrl);
		dest.writeString(nickName);
		dest.writeInt(utype);
		dest.writeString(uid);
		dest.writeString(uname);
	}
}
