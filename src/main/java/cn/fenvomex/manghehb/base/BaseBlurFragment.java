/*
 * Rebuilds a subclass's layout inside a fixed frame: the view named by getBlurPartViewId moves out
 * of the body into a blur container, a placeholder takes its measured height to reserve its space,
 * an optional scroll part moves to its own container, and the remaining body goes into the content
 * container. If enableRefresh returns a listener, the frame is wrapped in a pull-to-refresh
 * layout.
 */
package cn.fenvomex.manghehb.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.ViewUtils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class BaseBlurFragment extends BaseFragment {

  private ViewGroup mContentView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mContentView = (ViewGroup) inflater.inflate(R.layout.base_blur_fragment, null);
    ViewGroup bodyView = (ViewGroup) _onCreateView(inflater, container, savedInstanceState);
    View blurPartView = bodyView.findViewById(getBlurPartViewId());
    // Measured before moving so its height is known for the placeholder without waiting for a
    // layout pass.
    ViewUtils.measureView(blurPartView);
    bodyView.removeView(blurPartView);
    ViewGroup blurFrameLayout = mContentView.findViewById(R.id.container_blur);
    blurFrameLayout.addView(blurPartView);

    View placeholderView = mContentView.findViewById(R.id.blur_placeholder);
    ViewGroup.LayoutParams placeholderLayoutParams = placeholderView.getLayoutParams();
    placeholderLayoutParams.height = blurPartView.getMeasuredHeight();

    // -1, the default, means there is no scroll part to move.
    if (getScrollPartViewId() != -1) {
      View scrollPartView = bodyView.findViewById(getScrollPartViewId());
      bodyView.removeView(scrollPartView);
      ViewGroup scrollFrameLayout = mContentView.findViewById(R.id.container_scroll_view);
      scrollFrameLayout.addView(scrollPartView);
    }
    // Copies the body's background to the outer frame so it also shows behind the moved parts.
    mContentView.setBackground(bodyView.getBackground());
    ViewGroup contentFrameLayout = mContentView.findViewById(R.id.container_content);
    contentFrameLayout.addView(bodyView);
    OnRefreshListener refreshListener = enableRefresh();
    if (refreshListener != null) {
      SmartRefreshLayout mRefreshLayout = new SmartRefreshLayout(requireContext());
      mRefreshLayout.setEnableRefresh(true);//启用下拉刷新
      mRefreshLayout.setEnableLoadMore(false);//禁止上拉
      mRefreshLayout.setOnRefreshListener(refreshListener);
      mRefreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
      mRefreshLayout.addView(mContentView);
      return mRefreshLayout;
    } else {
      return mContentView;
    }
  }

  protected OnRefreshListener enableRefresh() {
    return null;
  }

  protected abstract View _onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  protected abstract int getBlurPartViewId();

  protected int getScrollPartViewId() {
    return -1;
  }
}
