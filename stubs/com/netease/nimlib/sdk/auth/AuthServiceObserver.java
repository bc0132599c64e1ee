// Stand-in for the NetEase IM SDK (auth.AuthServiceObserver): sign-in status events; none come since no sign-in happens.
package com.netease.nimlib.sdk.auth;

public class AuthServiceObserver {
}
