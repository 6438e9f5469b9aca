package com.fenrania.instructor.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewHelper {

  /**
   * Sets the list's height to that of all its rows and dividers, for a list inside a scroll view.
   * Returns false when the list has no adapter.
   */
  public static boolean setListViewHeightBasedOnItems(ListView listView) {
    ListAdapter adapter = listView.getAdapter();
    if (adapter == null) {
      return false;
    }
    int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
    int height = 0;
    for (int i = 0; i < adapter.getCount(); i++) {
      View row = adapter.getView(i, null, listView);
      row.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
      height += row.getMeasuredHeight();
    }
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
        + listView.getPaddingTop() + listView.getPaddingBottom();
    listView.setLayoutParams(params);
    listView.requestLayout();
    return true;
  }
}
