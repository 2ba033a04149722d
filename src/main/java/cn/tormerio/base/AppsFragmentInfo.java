package cn.tormerio.base;

public class AppsFragmentInfo {
	private final String customizeTabId;

	public AppsFragmentInfo(String customizeTabId) {
		this.customizeTabId = customizeTabId;
	}

	public String getCustomizeTabId() {
		return customizeTabId;
	}
}
