package com.zenlarel.zjcdsportsite.entity;

/** Venue rows of /playground/find and /playground/get_playground_byName: the rows of /playground/list. */
public class SitedetaillistBean extends ProposedsiteBean {
}
