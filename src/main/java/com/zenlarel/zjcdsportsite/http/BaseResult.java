/*
 * Generic response envelope: payload in data, plus server msg and code strings.
 */
package com.zenlarel.zjcdsportsite.http;

public class BaseResult<T> {
    public T data;
    public String msg;
    public String code;
}
