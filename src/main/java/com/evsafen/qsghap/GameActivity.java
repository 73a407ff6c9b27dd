package com.evsafen.qsghap;

import android.app.Activity;
import android.os.Bundle;

import com.mj.pay.PayManager;

/**
 * The launcher activity: it creates the pay module, where the game's code reaches it, and
 * forwards resume, pause and back to it.
 */
public class GameActivity extends Activity {

	public static PayManager payManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payManager = new PayManager(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		payManager.onResume2();
	}

	@Override
	protected void onPause() {
		payManager.onPause2();
		super.onPause();
	}

	/**
	 * The exit dialog decides whether the activity finishes, so the default is not called.
	 */
	@Override
	public void onBackPressed() {
		payManager.onBackPressed2();
	}
}
