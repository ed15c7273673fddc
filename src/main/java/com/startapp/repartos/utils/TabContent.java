/*
 * Supplies every TabHost tab with a new empty View bound to the stored context, ignoring the tab
 * tag.
 */
package com.startapp.repartos.utils;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

public class TabContent implements TabHost.TabContentFactory {
	private final Context mContext;

	public TabContent(Context context) {
		mContext = context;
	}

	@Override
	public View createTabContent(String arg0) {
		View v = new View(mContext);
		return v;
	}
}
