/*
 * Receives BaseActivity's permission request result, split into granted and denied permission
 * names.
 */
package cn.fenvomex.manghehb.base;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
  void onPermissionResult(@NonNull List<String> grantedList, @NonNull List<String> deniedList);
}
