/*
 * Relays payment and exit results to its owner helper. Codes 10, 11 and 12 show a toast and report
 * success, failure with the message, or cancel. Exit code 13 finishes the owner's activity, and 14
 * only shows a toast.
 */
package com.mj.pay;

import android.widget.Toast;

import com.dormelin.mpay.sdk.IMPaySDKListener;
import com.dormelin.mpay.sdk.LoginResult;

final class PayListener implements IMPaySDKListener {

	final PaySdkHelper owner;

	PayListener(PaySdkHelper paySdkHelper) {
		owner = paySdkHelper;
	}

	@Override
	public final void onLoginResult(LoginResult loginResult) {

	}

	@Override
	public final void onResult(int result, String message) {
		
		// Any other result code is ignored, so no result reaches the owner.
		switch (result) {
		case 10:
			Toast.makeText(owner.activity, "付费成功!", Toast.LENGTH_SHORT).show();
			owner.notifyResult(true, "success");
			break;
		case 11:
			Toast.makeText(owner.activity, "付费失败!", Toast.LENGTH_SHORT).show();
			owner.notifyResult(false, "error:" + message);
			break;
		case 12:
			Toast.makeText(owner.activity, "付费取消!", Toast.LENGTH_SHORT).show();
			owner.notifyResult(false, "Cancel");
			break;
		}
	}

	@Override
	public final void onExitResult(int status) {
		if(status == 13){
			Toast.makeText(owner.activity, "退出!", Toast.LENGTH_SHORT).show();
			owner.activity.finish();
		}else if (status == 14) {
			Toast.makeText(owner.activity, "取消退出!", Toast.LENGTH_SHORT).show();
		}
		
	}
}
