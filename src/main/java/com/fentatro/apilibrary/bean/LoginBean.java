package com.fentatro.apilibrary.bean;

/**
 * The login answer: the IM account and token, and the HTTP token.
 */
public class LoginBean extends BaseBean {

    public String accid;
    public String imToken;
    public String token;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
