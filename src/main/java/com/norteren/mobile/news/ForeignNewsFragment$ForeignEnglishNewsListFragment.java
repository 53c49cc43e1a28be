package com.norteren.mobile.news;

import android.content.Intent;

import com.norteren.mobile.news.activities.ForeignNewsActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.NewsMeta;

/**
 * English-language foreign list. It shares every step with the Chinese list except the ext value.
 */
public class ForeignNewsFragment$ForeignEnglishNewsListFragment extends ForeignNewsFragment$ForeignNewsListFragment 
{

	public ForeignNewsFragment$ForeignEnglishNewsListFragment()
	{
		super();
	}
	
	@Override
	public String composeUrlByNum(int from, int size) {
		// %% turns into %, giving %5e. Example: from=20, size=20 gives
		// sn=20&nu=20&ext=NEWS%5ePRO_ENG.
		return APIConstants.completeUrl(getActivity(), String.format("http://api.news.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_ENG", from, size));
	}

	
	@Override
	public void onItemClicked(int position)
	{
		// Started from the parent fragment, so the result is delivered to ForeignNewsFragment
		// first.
		ForeignNewsActivity.startActivityForResult(getParentFragment(), position, this.getNewsMeta(), "http://api.news.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_ENG");
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		JKLog.LOGI("ForeignNewsListFragment.onActivityResult is being called");
		int position = data.getIntExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST_POSITION", 0);
		// Index plus one: a returned 4 becomes shrink(5). A missing extra becomes shrink(1).
		this.setNewsMetaAndPosition(data.<NewsMeta>getParcelableArrayListExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST"), position + 1);
	}
}
