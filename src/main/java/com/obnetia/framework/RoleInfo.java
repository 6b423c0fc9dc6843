/*
 * Immutable snapshot of one game role: server id and name, role id and name, and level, all fixed
 * by the constructor and only read afterwards. PrileLorConfig keeps two of these, one for entering
 * the game and one for levelling up, and the GISM tests expect their fields to be copied into
 * tracking events.
 */
package com.obnetia.framework;

public class RoleInfo {
    private final String serverId;
    private final String serverName;
    private final String roleId;
    private final String roleName;
    private final int roleLevel;

    public RoleInfo(String serverId, String serverName, String roleId, String roleName, int roleLevel) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }
}
