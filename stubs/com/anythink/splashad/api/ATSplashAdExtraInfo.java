// Stand-in for the AnyThink ad SDK's splash dismiss info; it carries nothing here.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
