package com.dormelin.mpay.sdk;

/**
 * The result of a channel login. This channel has no login, so it carries nothing.
 */
public class LoginResult {
}
