/* Server address: the system property "zjcd.base_url" or the app's fixed default. */
package com.zenlarel.zjcdsportsite.base;

public class BaseUrl {
    public static final String BASE_URL = System.getProperty("zjcd.base_url", "http://203.0.113.10/");
}
