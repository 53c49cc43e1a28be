// Stand-in for the Baidu location SDK: the options of a LocationClient. The stand-in keeps them;
// its fixes come from a setting, so they change nothing.
package com.baidu.location;

public class LocationClientOption {

	boolean openGps;
	String coorType;
	boolean cacheDisabled;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void disableCache(boolean disable) {
		this.cacheDisabled = disable;
	}
}
