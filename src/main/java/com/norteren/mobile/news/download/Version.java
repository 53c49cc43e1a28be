package com.norteren.mobile.news.download;

public class Version {

	/** json上下载更新包地址	:http 				**/
	public String http;
	/** json上下载更新包类型	:appCode 				**/
	public String appCode;
	/** json上下载更新包版本	:appVerNum 				**/
	public String appVerNum;
	/** json上更新包介绍		:intro	 				**/
	public String intro;
	/** json上更新包名			:appName 				**/
	public String appName;
	/** json上是否强制更新		:isForce 				**/
	public int isForce;

}
