/*
 * Holds a login's uname, uid and token; JuhexykjsdkTest prints one as "uid/uname", such as
 * "c1/player".
 */
package sdk.newsdk.com.juhesdk.model;

public class JuheLoginback {
    private String uname;
    private String uid;
    private String token;

    public String getUname() { return uname; }

    public void setUname(String uname) { this.uname = uname; }

    public String getUid() { return uid; }

    public void setUid(String uid) { this.uid = uid; }

    public String getToken() { return token; }
}
