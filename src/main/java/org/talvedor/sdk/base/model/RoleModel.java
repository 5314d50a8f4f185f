/*
 * RoleModel holds public strings that juhexykjsdk.roleModel copies from a JuheCreatRoleModel.
 * roleLastMoney is never set there, so it stays null.
 */
package org.talvedor.sdk.base.model;

public class RoleModel {
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String profession;
    public String conversion;
    public String fighting;
    public String experience;
    public String gender;
    public String coins;
    public String roleLastMoney;
    public String roleCreateTime;
    public String roleData;
}
