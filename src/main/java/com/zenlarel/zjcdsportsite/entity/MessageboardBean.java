/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.zenlarel.zjcdsportsite.entity;

public class MessageboardBean {
}
