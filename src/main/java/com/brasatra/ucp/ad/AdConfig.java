package com.brasatra.ucp.ad;

/**
 * Ad settings handed to AdSdk.updateConfig; nothing reads a field of it yet.
 */
public class AdConfig {
}
