package com.norteren.mobile.news;

import android.content.Intent;

import com.norteren.mobile.news.activities.ForeignNewsActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.NewsMeta;

/**
 * Chinese-language foreign list. It differs from the English one only in the ext value of the
 * query.
 */
public class ForeignNewsFragment$ForeignChineseNewsListFragment extends  ForeignNewsFragment$ForeignNewsListFragment
{
	public ForeignNewsFragment$ForeignChineseNewsListFragment()
	{
		super();
	}
	
	@Override
	public String composeUrlByNum(int from, int size) {
		// After format, %% becomes one %, so the URL carries %5e. Example: from=0, size=20 gives
		// sn=0&nu=20&ext=NEWS%5ePRO_FRGN.
		return APIConstants.completeUrl(getActivity(), String.format("http://api.news.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_FRGN", from, size));
	}
	
	@Override
	public void onItemClicked(int position)
	{
		// Passes the unformatted template, not a filled URL.
		ForeignNewsActivity.startActivityForResult(getParentFragment(), position, this.getNewsMeta(), "http://api.news.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_FRGN");
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		JKLog.LOGI("ForeignNewsListFragment.onActivityResult is being called");
		int position = data.getIntExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST_POSITION", 0);
		// The returned index is shifted by one. A missing extra counts as 0, so shrink(1) is
		// called.
		this.setNewsMetaAndPosition(data.<NewsMeta>getParcelableArrayListExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST"), position + 1);
	}
	
}
