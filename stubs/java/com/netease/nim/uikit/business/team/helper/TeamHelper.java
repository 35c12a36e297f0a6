/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;

public class TeamHelper {

    /** The picker of the members of a new team: the chosen ones, up to the capacity. */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int capacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "发起群聊";
        option.maxSelectNum = capacity;
        option.alreadySelectedAccounts = memberAccounts;
        return option;
    }
}
