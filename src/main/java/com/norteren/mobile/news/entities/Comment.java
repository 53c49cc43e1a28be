/*
 * Models a user comment with vote counts, an author and nested replies, and converts it to and
 * from JSON, an Android Parcel and Java serialization. fromJson accepts two layouts for the votes
 * and two for the author. It recurses into "repliedComment", so replies form a tree of Comment
 * objects. toJson writes the flat vote layout with the author nested under "userinfo", and
 * fromJson can read that back. writeToParcel and CommentCreator must keep the same field order.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.norteren.mobile.news.app.JKLog;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Comment implements Parcelable, Serializable {

	private static final long serialVersionUID = 243916198298619306L;

	public long id;
	public long publishTime;
	public int up;
	public int down;
	public String content;
	public User user;
	public ArrayList<Comment> repliedComments;
	
	/**
	 * The reply list is created here so that createFromParcel and fromJson can append to it
	 * without a null check.
	 */
	public Comment() {
		repliedComments = new ArrayList<Comment>();
	}
	public static Creator CREATOR = new CommentCreator();
	
	private static class CommentCreator implements Creator {

		@Override
		public Comment createFromParcel(Parcel in) {
			// Reads fields in exactly the order writeToParcel writes them: id, up, down,
			// publishTime, content, user, replies. Changing one side alone shifts every later
			// field.
			Comment comment = new Comment();
		    comment.id = in.readLong();
			comment.up = in.readInt();
			comment.down = in.readInt();
			comment.publishTime = in.readLong();
			comment.content = in.readString();
			comment.user = in.readParcelable(User.class.getClassLoader());
			// Rebuilds replies through the same CREATOR, so deeper reply levels are restored
			// recursively.
			in.readTypedList(comment.repliedComments, Comment.CREATOR);
			return comment;
		}

		@Override
		public Comment[] newArray(int size) {
			return new Comment[size];
		}
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeInt(up);
		dest.writeInt(down);
		dest.writeLong(publishTime);
		dest.writeString(content);
		dest.writeParcelable(user, flags);
		dest.writeTypedList(repliedComments);
	}
	
	/**
	 * On a JSONException the loop stops, the error is logged and the comments parsed before the
	 * failing element are returned.
	 */
	public static ArrayList fromJsonArray(JSONArray array) {
		ArrayList result = new ArrayList();
		try {
			int cnt = array.length();
			for (int i = 0; i < cnt; i++) {
				result.add(fromJson(array.getJSONObject(i)));
			}
		}catch(JSONException e) {
			JKLog.LOGE("parse comment error");
		}
		return result;
	}

	public static Comment fromJson(JSONObject json) throws JSONException {
		Comment newComment = new Comment();
		newComment.id = json.optLong("cid");
		// comment json has two formats: votes nested in "updown" or at top level.
		if (json.has("updown")) {
		    JSONObject update = json.getJSONObject("updown");
		    newComment.up = update.optInt("up");
		    newComment.down = update.optInt("down");
		} else {
		    newComment.up = json.optInt("up");
		    newComment.down = json.optInt("down");
		}
		newComment.publishTime = json.optLong("realTime");
		newComment.content = json.optString("content");
		// When there is no "userinfo" object, the author fields are read from the comment object
		// itself.
		if (json.has("userinfo")) {
		    newComment.user = User.fromJson(json.getJSONObject("userinfo"));
		} else {
		    newComment.user = User.fromJson(json);
		}
		// Replies are parsed recursively; a malformed reply throws and so fails the comment that
		// contains it.
		JSONArray array = json.optJSONArray("repliedComment");
		if (array != null) { 
			for (int i = 0; i < array.length(); i++) {
				newComment.repliedComments.add(fromJson(array.getJSONObject(i)));
			}
		}
		return newComment;
	}
	
	/**
	 * Returns null instead of throwing when the text is not a valid comment object.
	 */
	public static Comment fromJson(String json) {
		try {
			return fromJson(new JSONObject(json));
		} catch (JSONException e) {
			JKLog.LOGD(e.getMessage());
			return null;
		}
	}

    /**
     * Replies are not written. putOpt leaves out null text fields, and the method returns null if
     * building the JSON fails.
     */
    public String toJson() {
        try {
            JSONObject data = new JSONObject();
            data.put("cid", id);
            data.put("up", up);
            data.put("down", down);
            data.put("realTime", publishTime);
            data.putOpt("content", content);
            if (user != null) {
                JSONObject userinfo = new JSONObject();
                userinfo.putOpt("avatarUrl", user.avatarUrl);
                userinfo.putOpt("nickName", user.nickName);
                userinfo.put("utype", user.utype);
                userinfo.putOpt("uid", user.uid);
                userinfo.putOpt("uname", user.uname);
                data.put("userinfo", userinfo);
            }
            return data.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public String getUserNickName() {
        // Returns "" only when there is no user; a user whose nickName is null still yields null.
        return user == null? "" : user.nickName;
    }

    public String getUserAvatar() {
        return user == null? ""  : user.avatarUrl;
    }
}
