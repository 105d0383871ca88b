package com.zenlarel.zjcdsportsite.entity;

/** Text of /profile/privacyagreement and /profile/disclaimer: the text of /profile/about. */
public class AgreementBean extends AboutusBean {
}
