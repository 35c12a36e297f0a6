/*
 * Stand-in for the wallet SDK (a payment service that can't be had): the kinds of its pages.
 */
package com.fenretix.sdk.wepay.net.bean;

public enum AuthType {
    ACCESS_CARDlIST, ACCESS_SAFETY, RECHARGE, WITHHOLDING
}
