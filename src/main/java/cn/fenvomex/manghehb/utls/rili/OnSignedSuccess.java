/*
 * Single no-argument callback type, held by both calendar classes as onSignedSuccess.
 */
package cn.fenvomex.manghehb.utls.rili;

public interface OnSignedSuccess{
	void OnSignedSuccess();//签到成功以后回调
}
