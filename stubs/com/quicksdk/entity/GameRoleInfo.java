/*
 * Stand-in for QuickSDK's game role (QuickSDK, the channel's SDK, is not rebuilt): the setters
 * JNIHelper calls and the getters the tests read.
 */
package com.quicksdk.entity;

public class GameRoleInfo {
    private String gameBalance, gameRoleID, gameRoleName, gameUserLevel, serverID, serverName,
            vipLevel, gameRoleGender, gameRolePower, professionId, profession, partyId, partyName,
            partyRoleId, partyRoleName, friendlist, roleCreateTime;

    public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }
    public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
    public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
    public void setGameUserLevel(String gameUserLevel) { this.gameUserLevel = gameUserLevel; }
    public void setServerID(String serverID) { this.serverID = serverID; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public void setGameRoleGender(String gameRoleGender) { this.gameRoleGender = gameRoleGender; }
    public void setGameRolePower(String gameRolePower) { this.gameRolePower = gameRolePower; }
    public void setProfessionId(String professionId) { this.professionId = professionId; }
    public void setProfession(String profession) { this.profession = profession; }
    public void setPartyId(String partyId) { this.partyId = partyId; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPartyRoleId(String partyRoleId) { this.partyRoleId = partyRoleId; }
    public void setPartyRoleName(String partyRoleName) { this.partyRoleName = partyRoleName; }
    public void setFriendlist(String friendlist) { this.friendlist = friendlist; }
    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }

    /**
     * Only five getters are kept here, while QuickSDK's GameRoleInfo has a getter for each field
     * it stores.
     */
    public String getGameRoleID() { return gameRoleID; }
    public String getGameRoleName() { return gameRoleName; }
    public String getServerName() { return serverName; }
    public String getGameRoleGender() { return gameRoleGender; }
    public String getRoleCreateTime() { return roleCreateTime; }
}
