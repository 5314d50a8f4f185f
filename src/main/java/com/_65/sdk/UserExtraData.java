/*
 * The game fills this mutable holder and _65SDKAdapter2.subRoleMsg reads it, sending each field to
 * the backend as a form value.
 */
package com._65.sdk;

/**
 * The role data the game submits; the data type tells the event (2 and 3 create the role, 4
 * updates it).
 */
public class UserExtraData {
    private int dataType;
    /**
     * serverID is an int, so subRoleMsg turns it into decimal text by string concatenation; it is
     * zero when never set.
     */
    private int serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    /**
     * roleLevel is kept as a String, unlike PayParams.roleLevel, and is sent to the backend as is.
     */
    private String roleLevel;

    public int getDataType() { return dataType; }

    public void setDataType(int dataType) { this.dataType = dataType; }

    public int getServerID() { return serverID; }

    public void setServerID(int serverID) { this.serverID = serverID; }

    public String getServerName() { return serverName; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public String getRoleID() { return roleID; }

    public void setRoleID(String roleID) { this.roleID = roleID; }

    public String getRoleName() { return roleName; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public String getRoleLevel() { return roleLevel; }

    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
}
