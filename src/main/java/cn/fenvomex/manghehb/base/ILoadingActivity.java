/*
 * Loading-dialog controls an activity exposes so BaseFragment can drive them.
 */
package cn.fenvomex.manghehb.base;

public interface ILoadingActivity {

  void showLoadingDialog();

  void showLoadingDialog(String message);

  void hideLoadingDialog();
}
