/*
 * An address with its coordinates as decimal strings such as "39.5". It is Serializable, so it can
 * travel in an Intent extra and in fragment arguments.
 */
package cn.tormerio.base.vo.nh;

import java.io.Serializable;

public class CompanyInfors implements Serializable {
	private final String address, latitude, longitude;

	public CompanyInfors(String address, String latitude, String longitude) {
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getAddress() {
		return address;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}
