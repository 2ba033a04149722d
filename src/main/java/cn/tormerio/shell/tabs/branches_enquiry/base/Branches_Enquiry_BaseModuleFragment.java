/*
 * Base fragment for a pull-to-refresh list of branch offices fetched from the server, with
 * subclasses supplying the row adapter. onCreate reads the cache switch and the server address,
 * onCreateView wires the list, and onResume either redraws the rows in memory or calls onRefresh,
 * which shows the loading dialog and posts the request. The reply reaches httpRequestDidFinish or
 * httpRequestDidFail, which stop the dialog and list animations, parse the JSON into the shared
 * branches list, store the raw reply in the database when caching is on, and fall back to cached
 * rows or to an empty or no-network view.
 */
package cn.tormerio.shell.tabs.branches_enquiry.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.tormerio.base.AppsAdapter;
import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.base.database.DatabaseManager;
import cn.tormerio.base.utilities.ConfigUtil;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.HttpRequestListener;
import cn.tormerio.base.utilities.JsonUtil;
import cn.tormerio.base.utilities.ResourceUtil;
import cn.tormerio.base.views.AppsEmptyView;
import cn.tormerio.base.views.AppsRefreshListView;
import cn.tormerio.base.views.ListItemClickListener;
import cn.tormerio.base.views.LoadingDialog;
import cn.tormerio.base.views.LoadingDialogListener;
import cn.tormerio.base.views.RefreshListViewListener;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.nh.BranchesInfors;
import cn.tormerio.shell.xinjianjiaxiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 展示分公司列表
 */
@SuppressLint("ValidFragment")
public abstract class Branches_Enquiry_BaseModuleFragment extends AppsRootFragment implements
		HttpRequestListener, LoadingDialogListener, ListItemClickListener, RefreshListViewListener {
	protected Context context;
	protected AppsRefreshListView listView;
	/**
	 * Created empty in onCreate and refilled in place, so the same list instance lasts across
	 * refreshes.
	 */
	protected ArrayList<BranchesInfors> branches;
	protected HttpRequest httpRequest;
	protected View rootView;
	protected LoadingDialog loadingDialog;
	/**
	 * requestUrl is set by onRefresh and, together with the tab id, also keys the cached reply.
	 */
	protected String serverUrl, requestUrl;
	/**
	 * Read from config in onCreate; while false, nothing is read from or written to the cache.
	 */
	protected Boolean cacheOpen = false;
	protected AppsEmptyView emptyView;
	protected Boolean enabledFlag=true;
	public Branches_Enquiry_BaseModuleFragment() {
	}

	public Branches_Enquiry_BaseModuleFragment(AppsFragmentActivity activity, int tabIndex) {
		super(activity, tabIndex);
	}

	/**
	 * Builds a new adapter from the subclass on every non-empty redraw; a null or empty list shows
	 * the empty-content view instead of the list.
	 */
	private void refreshView() {
		if (branches != null && branches.size() > 0) {
			listView.setAdapter(createAdapter());
		}
		if (branches == null || branches.size() == 0) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setEmptyContentShow();
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
	}

	/**
	 * 判断是否显示缓存的内容的显示问题
	 */
	public void DealCacheView(boolean isEmptyContent) {
		// Rows are cleared even with the cache off, so an empty reply with caching off leaves the
		// list empty and shows the empty view.
		branches.clear();
		if (cacheOpen) {
			List<BranchesInfors> cacheBranchlist = ReadCacheData();
			if (cacheBranchlist != null && cacheBranchlist.size() > 0) {
				branches
						.addAll(cacheBranchlist);
			}
		}

		if (branches != null && branches.size() > 0) {
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			refreshView();
		} else {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			// true after an empty reply selects the empty-content message, false after a failed
			// request selects the no-network one.
			if (isEmptyContent) {

				emptyView.setEmptyContentShow();
			} else {
				emptyView.setNotNetShow();
			}
		}
	}

	// 读取缓存数据
	public List<BranchesInfors> ReadCacheData() {
		// Returns null when caching is off; rows are looked up by requestUrl and the tab's
		// customize id, the same key httpRequestDidFinish saves under.
		if (cacheOpen) {
			return DatabaseManager.defaultManager()
					.ReadBranchesInforsCache(context, requestUrl,
							fragmentInfo.getCustomizeTabId());
		}
		return null;
	}

	 /**
	  * Supplied by subclasses; refreshView calls it on every non-empty redraw.
	  */
	 protected abstract AppsAdapter<BranchesInfors> createAdapter();

	@Override
	public void httpRequestDidFail(HttpRequest request, String res) {
		// 菊花停止转动
		onCancelLoadingDialog();
		// 停止下拉和上滑动画
		listView.stopLoadMore();
		listView.stopRefresh();
		// With the cache on, a failure shows cached rows or the no-network view; without it the
		// list is hidden and the no-network view shown, even if rows were loaded before.
		if (cacheOpen) {
			// 判断是否显示缓存的内容
			DealCacheView(false);
		} else {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			emptyView.setNotNetShow();
		}
	}

	// 获取到数据
	@Override
	public void httpRequestDidFinish(HttpRequest request, String tag, String res) {
		// 菊花停止转动
		onCancelLoadingDialog();
		// 停止下拉和上滑动画
		listView.stopLoadMore();
		listView.stopRefresh();
		// An empty reply is treated as no data: cached rows if there are any, otherwise the
		// empty-content view.
		if (TextUtils.isEmpty(res)) {
			DealCacheView(true);
		} else {
			try {
				ArrayList<BranchesInfors> branchlist = BranchesInfors
						.createFromJSON(JsonUtil
								.subStringToJSONArray(res));
				// Saved once it parses, so a reply that fails to parse keeps the cached copy.
				if (cacheOpen) {
					DatabaseManager.defaultManager().saveAndClear(context,
							requestUrl, fragmentInfo.getCustomizeTabId(),
							res, 1);
				}

				// A reply that parses to an empty list keeps the previous rows, and refreshView
				// redraws them unchanged.
				if (branchlist != null && branchlist.size() > 0) {
					branches.clear();
					branches.addAll(branchlist);
				}
				refreshView();
			} catch (Exception ex) {
				// A parse failure is only logged; the dialog and animations have already stopped
				// and the list keeps its earlier rows.
				ex.printStackTrace();
			}
		}
	}

	public void initListener() {
		listView.setOnItemClickListener(this);
		listView.setRefreshListViewListener(this);
	}

	public void initView(View rootView) {
		listView = rootView
				.findViewById(R.id.listView);
		// Pull-up loading is off, so only a pull-down refresh triggers requests.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setRefreshListViewListener(this);
		listView.setDividerHeight(0);
		emptyView = rootView
				.findViewById(R.id.emptyview_base);
		initListener();
	}

	@Override
	public void onCancelLoadingDialog() {
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		context = getActivity();
		branches = new ArrayList<BranchesInfors>();
		// OpenCache counts as false when it has never been set.
		cacheOpen = (Boolean) ConfigUtil.readConfig(context,
				"cache.data", "OpenCache", false, 2);
		loadingDialog = new LoadingDialog(context,
				R.style.LoadingDialog, this);
		serverUrl = AppsDataInfo.getInstance(context)
				.getServer();
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.fragment_tabs_branches_enquiry_base, container,
				false);
		initView(rootView);
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (branches != null && position < branches.size()) {
			branches.get(position);
		}
	}

	/**
	 * 上拉加载
	 */
	@Override
	public void onLoadMore() {
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Created on the first refresh and reused afterwards.
		if (httpRequest == null) {
			httpRequest = new HttpRequest(getActivity());
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("customizeTabId",
				fragmentInfo.getCustomizeTabId());
		params.put("jsoncallback", "apps123callback");
		requestUrl = serverUrl + "/Apps123/tabs_getAllBranchInfo.action";
		if (loadingDialog != null)
			loadingDialog.show(ResourceUtil
					.getString(context, R.string.str_loading));
		// Posted asynchronously with this fragment as listener; the reply arrives in
		// httpRequestDidFinish or httpRequestDidFail.
		httpRequest.post(this, requestUrl, params);
	}

	@Override
	public void onResume() {
		// Rows held in memory are redrawn with no network call; an empty list, for example after a
		// failed fetch, triggers a new request on every resume.
		if (branches != null && branches.size() > 0) {
			refreshView();
		} else {
			onRefresh();
		}
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
