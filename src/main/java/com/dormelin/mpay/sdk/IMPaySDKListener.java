package com.dormelin.mpay.sdk;

/**
 * Receives the login, pay and exit results that MPaySDK hands on.
 */
public interface IMPaySDKListener {

	void onLoginResult(LoginResult loginResult);

	void onResult(int result, String message);

	void onExitResult(int status);
}
