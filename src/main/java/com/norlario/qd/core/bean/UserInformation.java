/*
 * Bean filled by Gson; userID has no setter, so only JSON sets it.
 */
package com.norlario.qd.core.bean;

/**
 * The signed-in user, as stored by BaseBusiness.
 */
public class UserInformation {

    private String userID;

    public String getUserID() {
        return userID;
    }
}
